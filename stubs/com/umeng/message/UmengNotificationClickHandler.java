// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: what a
// tap on a push notification does, chosen by the message's after_open.
package com.umeng.message;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    /** Reports the tap and opens the url, the named activity, or (by default) the app. */
    public void handleMessage(Context context, UMessage msg) {
        UTrack.getInstance().trackMsgClick(msg);
        if ("go_url".equals(msg.after_open)) {
            openUrl(context, msg);
        } else if ("go_activity".equals(msg.after_open)) {
            openActivity(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) start(context, withExtras(intent, msg));
    }

    public void openUrl(Context context, UMessage msg) {
        if (!TextUtils.isEmpty(msg.url)) start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)));
    }

    public void openActivity(Context context, UMessage msg) {
        if (!TextUtils.isEmpty(msg.activity)) {
            start(context, withExtras(new Intent().setClassName(context, msg.activity), msg));
        }
    }

    public void dismissNotification(Context context, UMessage msg) {
        UTrack.getInstance().trackMsgDismissed(msg);
    }

    private static Intent withExtras(Intent intent, UMessage msg) {
        for (Map.Entry<String, String> e : msg.extra.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        return intent;
    }

    private static void start(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("UmengNotificationClick", "nothing opens " + intent, e);
        }
    }
}
