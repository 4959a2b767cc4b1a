// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: Result of PushAgent.register.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);
    void onFailure(String errCode, String errDesc);
}
