// Stand-in for Umeng's OPPO push channel registrar (org.android.agoo.oppo), not served by Maven
// Central: the channel exists only on OPPO phones and its service is not reachable from this
// host, so a registration is only noted (registered() tells whether this device is one of them).
package org.android.agoo.oppo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class OppoRegister {

    private static volatile boolean registered;

    public static void register(Context context, String appKey, String appSecret) {
        registered = "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
        Log.i("OppoRegister", registered ? "OPPO channel noted" : "not a OPPO device, channel skipped");
    }

    public static boolean registered() {
        return registered;
    }
}
