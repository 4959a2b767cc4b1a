package com.zenletra.sdk.auth;

import com.zenletra.sdk.auth.message.AuthenticatorResponse;

public interface AuthenticatorCallback {
    /** 1 waiting for input, 2 inputting, 103 no match, 100 success, 113 timeout. */
    void onStatus(int status);

    void onResult(AuthenticatorResponse response);
}
