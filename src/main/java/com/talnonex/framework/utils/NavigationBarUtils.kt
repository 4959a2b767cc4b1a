package com.talnonex.framework.utils

import android.app.Activity
import android.util.DisplayMetrics

object NavigationBarUtils {

    /**
     * True when a navigation bar takes part of the screen, at the bottom or at a side.
     */
    @JvmStatic
    fun hasNavigationBar(activity: Activity): Boolean {
        val real = DisplayMetrics()
        val usable = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.run {
            getRealMetrics(real)
            getMetrics(usable)
        }
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }
}
