/*
 * Sets up Umeng analytics and push in two stages. preInit registers the app key and secret and
 * pre-initializes the SDK. init then completes initialization, logs a cold-launch event, starts
 * push registration and registers the vendor channels. Only a successful registration runs
 * pushSetting. That step stores the device token and installs the message, click, in-app and
 * connection handlers, and routes pass-through messages to MyCustomMessageService. If registration
 * fails, none of those handlers are installed.
 */
package com.talnonex.ols.push.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.talnonex.ols.push.MyCustomMessageService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushInAppMessageCallback;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Map;

import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

  /**
   * Stays null until the registration callback succeeds, so it is not guaranteed to be set when
   * init returns.
   */
  public static String mDeviceToken;
  private static final String TAG = "PushHelper";
  
  /**
   * 预初始化
   * @param context Context
   */
  public static void preInit(Context context) {
    // Uses the same app key, secret and channel that init later passes to UMConfigure.init, so the
    // two stages must stay in step.
    PushAgent.setup(context, PushConstants.APP_KEY, PushConstants.MESSAGE_SECRET);
    UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
  }
  
  
  /**
   * 初始化
   * @param context Context
   */
  public static void init(final Context context) {
    // Any exception here is only printed, and the remaining steps of the block are skipped. For
    // example, a failure before register leaves push unregistered.
    try {
      // 参数一：当前上下文context；
      // 参数二：appkey；
      // 参数三：渠道名称；
      // 参数四：设备类型UMConfigure.DEVICE_TYPE_PHONE；
      // 参数五：Push Secret。
      UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
      
      
      // 友盟统计 页面采集模式为自动
      MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

      // 上报冷启动事件
      Map<String, String> map = new HashMap<String, String>();
      map.put("launchType", "cold");
      // Each call to init reports one app_launch event tagged cold, so calling init more than once
      // per process inflates this count.
      MobclickAgent.onEvent(context, "app_launch",map);

      //获取友盟推送SDK的实例
      PushAgent mPushAgent = PushAgent.getInstance(context);

      //注册推送服务
      mPushAgent.register(new UPushRegisterCallback() {

        @Override
        public void onSuccess(String deviceToken) {
          //注册成功会返回 device token
          Log.i(TAG, "deviceToken --> " + deviceToken);
          // This value is overwritten on every successful registration callback, and pushSetting
          // follows it on that path only.
          mDeviceToken = deviceToken;
          // 注册成功后设置推送信息
          pushSetting(context);
        }

        @Override
        public void onFailure(String errCode, String errDesc) {
          // A failure is only logged; nothing here retries the registration.
          Log.e(TAG, "register failure：--> " + "code:" + errCode + ",desc:" + errDesc);
        }
      });

      // 注册厂商通道
      MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY, false);
      // The vendor registrations run right after register is called. They do not wait for its
      // callback and do not depend on it succeeding.
      OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
      VivoRegister.register(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static void pushSetting(Context context) {

    try {
      PushAgent mPushAgent = PushAgent.getInstance(context);
      mPushAgent.setResourcePackageName(context.getPackageName());
      mPushAgent.setDisplayNotificationNumber(0);
      // 消息处理
      UmengMessageHandler messageHandler = new UmengMessageHandler() {
        /**
         * 通知的回调方法（通知送达时会回调）
         */
        @Override
        public void dealWithNotificationMessage(Context context, UMessage msg) {
          // Each override calls super first, so the SDK's default display and click behaviour
          // stays in place and logging is added on top.
          super.dealWithNotificationMessage(context, msg);
          Log.i(TAG, "notification receiver:\n" + msg.getRaw().toString());
        }

        @Override
        public Notification getNotification(Context context, UMessage msg) {
          return super.getNotification(context, msg);
        }

        /**
         * 自定义消息的回调方法
         */
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
          super.dealWithCustomMessage(context, msg);
          Log.i(TAG, "custom receiver:\n" + msg.getRaw().toString());
        }
      };
      mPushAgent.setMessageHandler(messageHandler);

      // 通知点击处理
      UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void openActivity(Context context, UMessage msg) {
          super.openActivity(context, msg);
          Log.i(TAG, "click open activity:\n" + msg.getRaw().toString());
        }

        @Override
        public void launchApp(Context context, UMessage msg) {
          super.launchApp(context, msg);
          Log.i(TAG, "click launch app:\n" + msg.getRaw().toString());
        }

        @Override
        public void openUrl(Context context, UMessage msg) {
          super.openUrl(context, msg);
          Log.i(TAG, "click open deeplink:\n" + msg.getRaw().toString());
        }

        @Override
        public void dismissNotification(Context context, UMessage msg) {
          super.dismissNotification(context, msg);
          Log.i(TAG, "dismissNotification:\n" + msg.getRaw().toString());
        }
      };
      mPushAgent.setNotificationClickHandler(notificationClickHandler);
      
      // 使用自定义的消息服务
      mPushAgent.setPushIntentServiceClass(MyCustomMessageService.class);

      // 厂商通道 token 回调：推送服务商类型和对应的 token
      mPushAgent.setThirdTokenCallback((pushSDKType, token) -> Log.i(TAG, "push type:" + pushSDKType + " token:" + token));

      //应用内消息回调
      UPushInAppMessageCallback inAppMessageCallback = new UPushInAppMessageCallback() {
        @Override
        public void onShow(Context context, UMessage uMessage) {
          Log.i(TAG, "inapp message show:" + uMessage.getRaw().toString());
        }

        @Override
        public void onClick(Context context, UMessage uMessage) {
          Log.i(TAG, "inapp message click:" + uMessage.getRaw().toString());
        }

        @Override
        public void onDismiss(Context context, UMessage uMessage) {
          Log.i(TAG, "inapp message dismiss:" + uMessage.getRaw().toString());
        }
      };
      // The in-app callbacks only log; show, click and dismiss trigger no further action here.
      mPushAgent.setInAppMessageCallback(inAppMessageCallback);
      
      //长链接连接状态回调
      mPushAgent.setConnectStateListener(connected -> Log.i(TAG, "connect state changed: " + connected));

    } catch (Exception e) {
      // A failure here leaves any handlers not yet set at their SDK defaults, and the failure is
      // only printed.
      e.printStackTrace();
    }
  }

}
