// Stand-in for the Umeng common SDK (com.umeng.commonsdk), replaced so the app runs without its
// reporting service: keeps the app key and channel it is given and whether init ran.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Records the app key and channel before the user has agreed to data collection. */
    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        log("preInit " + key + " / " + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        log("init " + key + " / " + channelName + " device type " + deviceType);
    }

    /** Whether init has run. */
    public static boolean getInitStatus() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    private static void log(String text) {
        if (logEnabled) Log.i("UMConfigure", text);
    }
}
