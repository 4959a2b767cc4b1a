/*
 * Keeps one server token per auth type and user in the "ifaa_etas" preferences file. The key has
 * the form token_<authType value>_<userID>; for example, value 2 and user "u1" give token_2_u1.
 */
package com.valmeza.etas.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.valmeza.etas.IfaaBaseInfo;

/** The server token of one user and auth type. */
public class IfaaSharedPreferences {
    private final SharedPreferences sp;
    private final String key;

    public IfaaSharedPreferences(IfaaBaseInfo info) {
        sp = info.getContext().getSharedPreferences("ifaa_etas", Context.MODE_PRIVATE);
        key = "token_" + info.getAuthType().getValue() + "_" + info.getUserID();
    }

    /** null when no token is stored. */
    public String getIfaaToken() {
        return sp.getString(key, null);
    }

    public void saveIfaaToken(String token) {
        if (token == null) {
            // Saving null removes the key, so getIfaaToken then returns null. commit writes
            // synchronously on the calling thread.
            sp.edit().remove(key).commit();
        } else {
            sp.edit().putString(key, token).commit();
        }
    }
}
