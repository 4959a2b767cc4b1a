// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: Token of a phone maker's push channel.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
