package com.zenletra.sdk.auth;

import android.content.Context;

import com.zenletra.sdk.auth.message.AuthenticatorMessage;

/** One authenticator (auth type) of the device. */
public interface IAuthenticator {
    int init(Context context);

    boolean isSupported();

    boolean hasEnrolled();

    /** 2 registered, 1 or -1 registered but the biometric data is gone, 0 not registered. */
    int checkUserStatus(String token);

    String getDeviceId();

    int[] getIDList();

    int getEnabled();

    String process(AuthenticatorMessage message);

    void process(AuthenticatorMessage message, AuthenticatorCallback callback);

    AuthInfo getAuthInfo();

    void cancel(Context context);

    void cancel();

    void startSystemEnrollManger();
}
