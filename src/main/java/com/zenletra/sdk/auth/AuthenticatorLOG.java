/*
 * Static logging helpers. The forms that take a tag log under the caller's tag and the others
 * under a fixed tag. The Throwable form also passes the exception, so its stack trace is logged,
 * and any null message is logged as the text "null".
 */
package com.zenletra.sdk.auth;

import android.util.Log;

public class AuthenticatorLOG {
    private static final String TAG = "Authenticator";

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
