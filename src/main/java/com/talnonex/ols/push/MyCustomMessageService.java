/*
 * Receives pass-through push payloads from the Umeng SDK and turns them into system notifications.
 * onMessage parses the intent's "body" string into a UMessage and picks a handler by its display
 * type. Each handler makes sure its channel exists and builds a notification from the message
 * fields. It then attaches the click and dismiss actions from getClickPendingIntent and
 * getDismissPendingIntent, posts the notification and reports the display through UTrack. Any
 * exception on this path, including a JSON parse failure, is caught in onMessage and only printed,
 * so that message is dropped without a notification.
 */
package com.talnonex.ols.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MyCustomMessageService extends UmengMessageService {

    private static final String TAG = "MyCustomMessageService";

    /**
     * 接收透传消息
     * @param context 上下文
     * @param intent data
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG,"onMessage");
        try {
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            // Display types other than "notification" and "custom" match neither branch, and
            // nothing is shown for them.
            if ("notification".equals(msg.display_type)) {
                // 处理通知消息
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                // 处理自定义消息
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理自定义消息
     * @param msg UMessage
     */
    private void handleCustomMessage(UMessage msg) {
        Log.i(TAG, "handleCustomMessage: " + msg.getRaw().toString());
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 构建通知
        Notification.Builder builder;
        // Channels are needed from Android O on. The channel is created only when it is absent, so
        // the importance set here does not change an existing "upush_default" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = PushAgent.getInstance(this).getNotificationChannelName();
            if (manager.getNotificationChannel("upush_default") == null) {
                NotificationChannel mChannel = new NotificationChannel(
                        "upush_default", name,
                        NotificationManager.IMPORTANCE_DEFAULT);
                manager.createNotificationChannel(mChannel);
            }
            builder = new Notification.Builder(this, "upush_default");
        } else {
            builder = new Notification.Builder(this);
        }
        // Custom messages show the custom payload as the body text, while notification messages
        // use the text field.
        builder.setContentTitle(msg.title)
                .setContentText(msg.custom)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true) ;

        builder.setSmallIcon(2131689573) ;
        //获取自定义的notification
        Notification notification = builder.getNotification();
        //设置点击事件
        PendingIntent pendingIntent = getClickPendingIntent(this, msg);
        notification.deleteIntent = getDismissPendingIntent(this, msg);
        // contentIntent is null when the message has no extras, and the notification then does
        // nothing on tap. The id comes from elapsedRealtime truncated to int, so successive
        // messages normally get new ids and stack instead of replacing one another.
        notification.contentIntent = pendingIntent;
        //设置通知id
        int id = (int) SystemClock.elapsedRealtime();
        //发送通知
        manager.notify(id, notification);
        //上报展示
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    /**
     * 处理通知消息
     * @param msg UMessage
     */
    private void handleNotificationMessage(UMessage msg) {
        Log.i(TAG, "handleNotificationMessage: " + GsonUtils.toJson(msg));
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 构建通知
        Notification.Builder builder;
        // This path uses its own high-importance "ols_notice" channel with lights and vibration
        // enabled. That channel is created only once, so changing these settings later needs a new
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.getNotificationChannel("ols_notice") == null) {
                NotificationChannel channel = new NotificationChannel(
                        "ols_notice", "\u6b27\u62c9\u9f20\u901a\u77e5",
                        NotificationManager.IMPORTANCE_HIGH);
                // 指示灯
                channel.enableLights(true);
                // 震动逻辑
                channel.enableVibration(true);
                manager.createNotificationChannel(channel);
            }
            builder = new Notification.Builder(this, "ols_notice");
        } else {
            builder = new Notification.Builder(this);
        }
        // DEFAULT_ALL asks for the default sound, vibration and lights, which the custom-message
        // path does not request.
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                // 通知样式逻辑
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true) ;

        builder.setSmallIcon(2131689573) ;
        //获取自定义的notification
        Notification notification = builder.getNotification();
        //设置点击事件
        PendingIntent pendingIntent = getClickPendingIntent(this, msg);
        notification.deleteIntent = getDismissPendingIntent(this, msg);
        // The click and dismiss wiring matches handleCustomMessage, so both paths behave the same
        // on tap and swipe.
        notification.contentIntent = pendingIntent;
        //设置通知id
        int id = (int) SystemClock.elapsedRealtime();
        //发送通知
        manager.notify(id, notification);
        //上报展示
        UTrack.getInstance().trackMsgShow(msg, notification);
    }


    /**
     * Returns null when extra is null or empty. Otherwise only the "type", "id" and "url" keys are
     * copied into an intent for NotificationClickActivity. If a key is present with a null value,
     * requireNonNull throws. That exception reaches the catch in onMessage, so the notification is
     * never posted.
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        Map<String, String> extra = msg.extra;
        if(extra == null || extra.isEmpty()) {
            return null;
        }
        //点击跳转逻辑
        Intent intent = new Intent(context, NotificationClickActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extra.containsKey("type")) {
            //告诉跳转类型
            intent.putExtra("type", Objects.requireNonNull(extra.get("type")));
        }
        if (extra.containsKey("id")) {
            //对应的帖子或者直播间
            intent.putExtra("id", Objects.requireNonNull(extra.get("id")));
        }
        if (extra.containsKey("url")) {
            //对应的url
            intent.putExtra("url", Objects.requireNonNull(extra.get("url")));
        }
        // Using the current time as the request code keeps each notification's PendingIntent
        // separate. FLAG_CANCEL_CURRENT replaces any matching intent, and FLAG_IMMUTABLE is
        // required when targeting Android 12 and later.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Delegates to a new default UmengMessageHandler, so the dismiss action is whatever the SDK
     * builds for this message.
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        return new UmengMessageHandler().getDismissPendingIntent(context, msg);
    }
}
