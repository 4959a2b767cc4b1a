/*
 * Thin static wrappers over android.util.Log that write every message under one fixed tag.
 * String.valueOf turns a null message into the text "null" before it reaches Log.
 */
package com.valmeza.etas.utils;

import android.content.Context;
import android.util.Log;

public class MyLog {
    private static final String TAG = "ETAS";

    public static void init(Context context) {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
