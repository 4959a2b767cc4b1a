// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), not served by Maven Central: OAIDs
// come from phone makers' system services, which this host does not have, so OAID is reported as
// not supported.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {

    public static boolean supportedOAID(Context context) {
        return false;
    }

    /** Answers through onOAIDGetError, as no OAID can be read here. */
    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported on this device"));
    }
}
