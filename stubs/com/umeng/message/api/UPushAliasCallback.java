// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: Result of setting or deleting an alias.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
