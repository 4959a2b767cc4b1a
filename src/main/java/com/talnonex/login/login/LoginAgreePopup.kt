/*
 * Shows a centered popup with a title, an agreement text whose links can be tapped, and an agree
 * button. setData only stores values in fields, and onCreate copies them into the bound views, so
 * setData must be called before the popup is first created. Tapping agree runs the listener and
 * then closes the popup.
 */
package com.talnonex.login.login

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.lxj.xpopup.core.CenterPopupView
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickListener
import com.talnonex.login.R
import com.talnonex.login.databinding.LayoutAgreeAgreementPopupBinding

class LoginAgreePopup(context: Context) : CenterPopupView(context) {
    private var mTitle: String = ""
    private var mContent: SpannableStringBuilder? = null
    private var mAgree: String = ""
    private var binding: LayoutAgreeAgreementPopupBinding? = null

    private var mListener: OnCustomClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_agree_agreement_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = LayoutAgreeAgreementPopupBinding.bind(popupImplView)
        binding?.let {
            it.atvTitle.text = mTitle
            // Without LinkMovementMethod, clickable spans inside the agreement text would not
            // respond to taps.
            it.atvContent.movementMethod = LinkMovementMethod.getInstance()
            it.atvContent.text = mContent
            it.atvAgree.text = mAgree
            it.atvAgree.onClick {
                // The listener runs before dismiss, so the callback still fires even if the popup
                // is closing.
                mListener?.onClick()
                dismiss()
            }
        }
    }

    fun setData(
        title: String,
        content: SpannableStringBuilder,
        agree: String,
        listener: OnCustomClickListener
    ) {
        mTitle = title
        mContent = content
        mAgree = agree
        mListener = listener
    }
}
