// Stand-in for the carrier one-key login SDK's token listener: receives the JSON answers (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
