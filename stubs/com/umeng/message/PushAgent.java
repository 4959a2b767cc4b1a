// Stand-in for Umeng push (com.umeng.message), whose served version is too old and native. There is
// no push server here: register() gives this install a device token of its own (kept in the app's
// preferences), aliases are kept locally, and a host or test hands messages in with
// PushAgent.deliver(UMessage). A delivered message goes to the setPushIntentServiceClass service
// (started with the JSON in its "body" extra) when one is set, else to the message handler
// (dealWithNotificationMessage / dealWithCustomMessage by display_type). Taps and dismissals of the
// notifications it posts come back through a receiver to the notification click handler.
package com.umeng.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushConnectStateListener;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    private static String appKey;
    private static String messageSecret;
    private static PushAgent instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
    private UPushInAppMessageCallback inAppMessageCallback;
    private UPushThirdTokenCallback thirdTokenCallback;
    private UPushConnectStateListener connectStateListener;
    private Class<? extends UmengMessageService> pushIntentServiceClass;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context;
        IntentFilter filter = new IntentFilter(actionClick(context));
        filter.addAction(actionDismiss(context));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                UMessage msg;
                try {
                    msg = new UMessage(new JSONObject(intent.getStringExtra(UmengMessageHandler.EXTRA_BODY)));
                } catch (JSONException | NullPointerException e) {
                    return;
                }
                if (actionClick(ctx).equals(intent.getAction())) {
                    notificationClickHandler.handleMessage(ctx, msg);
                } else {
                    notificationClickHandler.dismissNotification(ctx, msg);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    static String actionClick(Context context) {
        return context.getPackageName() + ".UPUSH_NOTIFICATION_CLICK";
    }

    static String actionDismiss(Context context) {
        return context.getPackageName() + ".UPUSH_NOTIFICATION_DISMISS";
    }

    /** Keeps the app key and message secret that register() needs. */
    public static void setup(Context context, String key, String secret) {
        appKey = key;
        messageSecret = secret;
        getInstance(context);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            if (context == null) throw new IllegalStateException("PushAgent needs a context first");
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Gives this install its device token (made once, then kept) and reports it on the main thread;
     * fails when setup() gave no app key or secret.
     */
    public void register(final UPushRegisterCallback callback) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(messageSecret)) {
            post(() -> callback.onFailure("-1", "app key or message secret not set"));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("upush_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        post(() -> {
            synchronized (PushAgent.this) {
                registrationId = deviceToken;
            }
            if (callback != null) callback.onSuccess(deviceToken);
            UPushConnectStateListener listener = connectStateListener;
            if (listener != null) listener.onChange(true);
        });
    }

    /** The device token, or null before register() succeeded. */
    public synchronized String getRegistrationId() {
        return registrationId;
    }

    /** Binds alias under type to this device; needs a successful register() first. */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        boolean ok;
        synchronized (this) {
            ok = registrationId != null && !TextUtils.isEmpty(alias) && !TextUtils.isEmpty(type);
            if (ok) aliases.put(type, alias);
        }
        answer(callback, ok, ok ? "alias set" : "device not registered or alias empty");
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        boolean ok;
        synchronized (this) {
            ok = alias != null && alias.equals(aliases.get(type));
            if (ok) aliases.remove(type);
        }
        answer(callback, ok, ok ? "alias deleted" : "alias not bound");
    }

    /** The alias bound under type, or null. */
    public synchronized String getAlias(String type) {
        return aliases.get(type);
    }

    private void answer(UPushAliasCallback callback, boolean ok, String message) {
        if (callback != null) post(() -> callback.onMessage(ok, message));
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }

    public synchronized void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public synchronized void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** Kept only: this stand-in shows no in-app messages. */
    public synchronized void setInAppMessageCallback(UPushInAppMessageCallback callback) {
        inAppMessageCallback = callback;
    }

    /** Kept only: phone makers' channels give no token on this host. */
    public synchronized void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }

    /** Told true once register() has succeeded. */
    public synchronized void setConnectStateListener(UPushConnectStateListener listener) {
        connectStateListener = listener;
    }

    public synchronized void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public synchronized void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    /** Kept only: this stand-in does not limit how many of its notifications stay on screen. */
    public synchronized void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    /** Name of the default notification channel: the app's label. */
    public String getNotificationChannelName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** Hands a message to the app as a push arriving: see the class comment. */
    public static void deliver(UMessage msg) {
        PushAgent agent;
        synchronized (PushAgent.class) {
            agent = instance;
        }
        if (agent == null) throw new IllegalStateException("PushAgent.setup/getInstance has not run");
        agent.dispatch(msg);
    }

    private void dispatch(UMessage msg) {
        Class<? extends UmengMessageService> service;
        UmengMessageHandler handler;
        synchronized (this) {
            service = pushIntentServiceClass;
            handler = messageHandler;
        }
        if (service != null) {
            context.startService(new Intent(context, service)
                    .putExtra(UmengMessageHandler.EXTRA_BODY, msg.getRaw().toString()));
        } else if ("custom".equals(msg.display_type)) {
            handler.dealWithCustomMessage(context, msg);
        } else {
            handler.dealWithNotificationMessage(context, msg);
        }
    }
}
