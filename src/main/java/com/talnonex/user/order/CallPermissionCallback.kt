/*
 * Acts on the outcome of the call-permission request for the order screen. When permission is
 * granted, it dials the phone number from the order details.
 */
package com.talnonex.user.order

import android.content.Intent
import android.net.Uri
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talnonex.common.R
import com.talnonex.framework.toast.ToastUtils

/**
 * Describe：拨打电话权限回调
 */
class CallPermissionCallback(private val activity: MyOrderActivity) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val i = Intent(Intent.ACTION_CALL)
        i.data = Uri.parse("tel:" + activity.detailsData?.phone)
        activity.startActivity(i)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A permanent denial sends the user to the settings page, because the system will not show
        // the prompt again.
        if (doNotAskAgain) {
            ToastUtils.showTips("被永久拒绝授权，请手动授予权限")
            //如果是被永久拒绝就跳转到应用权限系统设置页面
            XXPermissions.startPermissionActivity(activity, permissions)
            return
        }
        // A denial that can still be retried shows only the standard permission hint.
        ToastUtils.showTips(R.string.default_agree_permission)
    }
}
