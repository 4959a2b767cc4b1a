// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: Whether the push connection is up.
package com.umeng.message.api;

public interface UPushConnectStateListener {
    void onChange(boolean connected);
}
