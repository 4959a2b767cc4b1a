// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: its error log.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    public static void error(Throwable t) {
        Log.e("UMSocial", String.valueOf(t), t);
    }
}
