/*
 * Shows centered toasts with a translucent background and white 14-size text through the utilcode
 * ToastUtils builder. init must run with the Application before either showTips call, since the
 * string-resource form reads mContext.
 */
package com.talnonex.framework.toast

import android.app.Application
import android.util.Log
import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ColorUtils
import com.talnonex.framework.R

object ToastUtils {

    private lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    fun showTips(@StringRes stringId: Int) {
        val toast: String = mContext.getString(stringId)
        com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.color_translucence))
            .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(14).show(toast)
    }

    fun showTips(msg: String?) {
        // A null message is logged as an empty string, while the null itself is still passed on to
        // show.
        Log.e("toast", msg ?: "")
        com.blankj.utilcode.util.ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(ColorUtils.getColor(R.color.color_translucence))
            .setTextColor(ColorUtils.getColor(R.color.white)).setTextSize(14).show(msg)
    }
}
