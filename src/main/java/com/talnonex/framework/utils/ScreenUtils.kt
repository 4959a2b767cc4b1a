package com.talnonex.framework.utils

import android.app.Activity
import android.util.DisplayMetrics

object ScreenUtils {

    /**
     * The whole screen height in pixels, system bars included.
     */
    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * The height apps can use: the screen less the navigation bar.
     */
    fun getActual(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }
}
