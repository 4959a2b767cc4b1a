/*
 * Small static helpers: the app id lookup, permission, null and blank checks, and a pass-through
 * that hands a request to an IfaaClient.
 */
package com.valmeza.etas.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;

public class IfaaCommonUtils {

    /** The id the server whitelists ("appid"): the embedding app's package name. */
    public static String getApplicationID(Context context) {
        return getPackageName(context);
    }

    public static String getPackageName(Context context) {
        // A null context gives null instead of throwing.
        return context == null ? null : context.getPackageName();
    }

    public static boolean checkPermission(Context context, String permission) {
        // Also true when the calling process of an IPC holds the permission, not only this app.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isBlank(String s) {
        // Whitespace-only strings count as blank; for example " \t" gives true.
        return s == null || s.trim().isEmpty();
    }

    public static void ifaaClientExcute(IfaaClient client, IfaaRequestBaseInfo request, IfaaHttpCallback callback) {
        client.execute(request, callback);
    }
}
