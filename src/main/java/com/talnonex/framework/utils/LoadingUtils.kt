/*
 * Wraps one lazily created CenterLoadingView per instance, reused across showLoading calls;
 * showing and dismissing are skipped for a finishing Activity, while release closes the dialog
 * regardless.
 */
package com.talnonex.framework.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.talnonex.framework.loading.CenterLoadingView

class LoadingUtils(private val mContext: Context) {
    constructor(mActivity: Activity) : this(mContext = mActivity)

    private var loadView: CenterLoadingView? = null

    fun showLoading(txt: String?) {
        if (loadView == null) {
            loadView = CenterLoadingView(mContext)
        }
        // A dialog already showing is dismissed first, so each call shows it afresh.
        if (loadView != null && loadView?.isShowing == true) {
            loadView?.dismiss()
        }
        // Null or empty text keeps whatever title was set before.
        if (!TextUtils.isEmpty(txt)) {
            loadView?.setTitle(txt as CharSequence)
        }
        if (!(mContext is Activity && mContext.isFinishing)) {
            loadView?.show()
        }
    }

    fun dismissLoading() {
        if (!(mContext is Activity && mContext.isFinishing)) {
            if (loadView != null && loadView?.isShowing == true) {
                loadView?.dismiss()
            }
        }
    }

    /**
     * For onDestroy: closes a showing dialog even when the Activity is finishing.
     */
    fun release() {
        if (loadView?.isShowing == true) loadView?.dismiss()
    }
}
