/*
 * Wraps XXPermissions' request flow so that a text popup sits at the top of the window while the
 * system dialog is up. launchPermissionRequest builds the popup first and then hands the request
 * to the system, and finishPermissionRequest dismisses whatever the popup field holds. That field
 * is the state the two calls share: showDescription replaces it, and the posted show checks that
 * the field still holds its own window.
 */
package com.talnonex.common.permission

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.talnonex.common.databinding.LayoutPermissionDescriptionPopupBinding

/**
 * While the system asks for permissions, shows at the top of the screen what each one is for
 * (PermissionDescriptionConvert's text); the note goes away when the request is over.
 */
class PermissionInterceptor : IPermissionInterceptor {

    private var popup: PopupWindow? = null

    override fun launchPermissionRequest(
        activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?
    ) {
        showDescription(activity, allPermissions)
        XXPermissions.requestFromSystem(activity, allPermissions, this, callback)
    }

    override fun finishPermissionRequest(
        activity: Activity, allPermissions: List<String>, skipRequest: Boolean,
        callback: OnPermissionCallback?
    ) {
        popup?.dismiss()
        popup = null
    }

    private fun showDescription(activity: Activity, permissions: List<String>) {
        val decor = activity.window.decorView as ViewGroup
        val binding = LayoutPermissionDescriptionPopupBinding.inflate(activity.layoutInflater, decor, false)
        binding.tvPermissionDescriptionMessage.text =
            PermissionDescriptionConvert.getPermissionDescription(activity, permissions)
        val window = PopupWindow(
            binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popup = window
        // Showing is posted to the decor view so it runs after the current frame; if the request
        // has already finished (field cleared or replaced) or the activity is finishing, nothing
        // is shown.
        decor.post {
            if (popup === window && !activity.isFinishing) {
                window.showAtLocation(decor, Gravity.TOP, 0, 0)
            }
        }
    }
}
