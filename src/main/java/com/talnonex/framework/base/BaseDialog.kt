package com.talnonex.framework.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.talnonex.framework.R

open class BaseDialog(context: Context, themeResId: Int = R.style.BaseDialogStyle) :
    AppCompatDialog(context, themeResId) {

    object AnimStyle {
        /** Scales in and out from the centre. */
        val DEFAULT = R.style.ScaleAnimStyle
    }

    /** The fragment that shows this dialog, if any. */
    internal var host: BaseDialogFragment? = null

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // The host applies its own flag when it starts, so it must hold the same one.
        if (host?.isCancelable != flag) host?.isCancelable = flag
    }
}
