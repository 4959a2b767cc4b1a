// Stand-in for the carrier one-key login SDK's auth-page click listener: code 700002 login button, 700003 consent box.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
