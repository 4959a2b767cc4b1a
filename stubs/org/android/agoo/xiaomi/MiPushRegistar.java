// Stand-in for Umeng's Xiaomi push channel registrar (org.android.agoo.xiaomi), not served by Maven
// Central: the channel exists only on Xiaomi phones and its service is not reachable from this
// host, so a registration is only noted (registered() tells whether this device is one of them).
package org.android.agoo.xiaomi;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class MiPushRegistar {

    private static volatile boolean registered;

    public static void register(Context context, String appId, String appKey, boolean flag) {
        registered = "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        Log.i("MiPushRegistar", registered ? "Xiaomi channel noted" : "not a Xiaomi device, channel skipped");
    }

    public static boolean registered() {
        return registered;
    }
}
