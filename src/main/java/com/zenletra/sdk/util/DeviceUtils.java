/*
 * Builds a model label from the manufacturer and model, joined by a hyphen.
 */
package com.zenletra.sdk.util;

import android.os.Build;

public class DeviceUtils {

    public static String getDeviceModel() {
        return Build.MANUFACTURER + "-" + Build.MODEL;
    }
}
