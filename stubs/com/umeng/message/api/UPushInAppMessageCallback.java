// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: Events of in-app messages (this stand-in shows none).
package com.umeng.message.api;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UPushInAppMessageCallback {
    void onShow(Context context, UMessage msg);
    void onClick(Context context, UMessage msg);
    void onDismiss(Context context, UMessage msg);
}
