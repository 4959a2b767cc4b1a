// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native: what
// happens to a message PushAgent delivers. A notification message is posted as a notification
// whose tap and swipe-away come back to PushAgent's click handler; a custom message is left to
// subclasses.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.entity.UMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class UmengMessageHandler {

    static final String CHANNEL_ID = "upush_default";
    static final String EXTRA_BODY = "body";
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        if (notification == null) return;
        if (notification.contentIntent == null) notification.contentIntent = getClickPendingIntent(context, msg);
        if (notification.deleteIntent == null) notification.deleteIntent = getDismissPendingIntent(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(nextId.getAndIncrement(), notification);
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    /** Custom messages carry data for the app; nothing is shown for them here. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The notification posted for a message: its title, text and ticker on the default channel. */
    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        PushAgent.getInstance(context).getNotificationChannelName(),
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        return builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .build();
    }

    /** Fires PushAgent's click handler for the message. */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        return broadcast(context, PushAgent.actionClick(context), msg);
    }

    /** Reports the message's notification as swiped away. */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        return broadcast(context, PushAgent.actionDismiss(context), msg);
    }

    private static PendingIntent broadcast(Context context, String action, UMessage msg) {
        Intent intent = new Intent(action).setPackage(context.getPackageName())
                .putExtra(EXTRA_BODY, msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, nextId.getAndIncrement(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
