/*
 * Shows a centered popup with privacy text in which one character range is a tappable link that
 * opens the privacy policy page in the web view route. Confirm calls the listener given to
 * setListener and then dismisses the popup. Cancel exits the app. The listener is read only at
 * click time, so it can be set any time before the user taps confirm.
 */
package com.talnonex.ols.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.framework.ext.onClick
import com.talnonex.ols.R
import com.talnonex.ols.databinding.LayoutPrivacyPolicyPopupBinding

class PrivacyPolicyPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null means confirm only dismisses the popup.
     */
    private var mConfirmListener: OnConfirmListener? = null

    /**
     * Set in onCreate and stays null until then.
     */
    private var mBinding: LayoutPrivacyPolicyPopupBinding? = null

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the layout whose id getImplLayoutId returns.
        LayoutPrivacyPolicyPopupBinding.bind(popupImplView).also { binding ->
            mBinding = binding
            val spannableStringBuilder = SpannableStringBuilder().apply {
                append(context.getString(R.string.privacy_dec))
                // Makes the characters at indexes 33 to 38 clickable, because the end index 39 is
                // exclusive; the string must be at least 39 characters long or setSpan throws.
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The url extra is BASE_WEB_URL with "privacy-policy" appended.
                        ARouter.getInstance().build("/app/activity/webview")
                            .withString("url", BASE_WEB_URL + "privacy-policy")
                            .navigation()
                    }

                    // Colors the link with the app main color and removes the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.app_main_color)
                        ds.isUnderlineText = false
                    }
                }, 33, 39, 0)
            }
            binding.atvContent.text = spannableStringBuilder
            // LinkMovementMethod passes taps to the ClickableSpan; without it the link is drawn
            // but never fires.
            binding.atvContent.movementMethod = LinkMovementMethod.getInstance()
            // Hides the background that would otherwise flash on the tapped span.
            binding.atvContent.highlightColor = Color.TRANSPARENT
            binding.atvConfirm.onClick {
                // The listener runs before dismiss.
                mConfirmListener?.onConfirm()
                dismiss()
            }
            binding.atvCancel.onClick {
                // Declining exits the app, since the splash has no other way forward.
                AppUtils.exitApp()
                dismiss()
            }
        }
    }

    fun setListener(confirmListener: OnConfirmListener?) {
        this.mConfirmListener = confirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_privacy_policy_popup
    }
}
