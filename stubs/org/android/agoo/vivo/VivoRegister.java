// Stand-in for Umeng's vivo push channel registrar (org.android.agoo.vivo), not served by Maven
// Central: the channel exists only on vivo phones and its service is not reachable from this
// host, so a registration is only noted (registered() tells whether this device is one of them).
package org.android.agoo.vivo;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class VivoRegister {

    private static volatile boolean registered;

    public static void register(Context context) {
        registered = "vivo".equalsIgnoreCase(Build.MANUFACTURER);
        Log.i("VivoRegister", registered ? "vivo channel noted" : "not a vivo device, channel skipped");
    }

    public static boolean registered() {
        return registered;
    }
}
