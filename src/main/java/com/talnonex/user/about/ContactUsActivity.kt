/*
 * Fills the contact screen with the support email from the app config, and lets each of two copy
 * buttons put its label's text on the clipboard and show a confirmation toast.
 */
package com.talnonex.user.about

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseDataBindActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.databinding.ActivityContactUsBinding

class ContactUsActivity : BaseDataBindActivity<ActivityContactUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.atvServiceEmailAddress.text = MainServiceProvider.getAppConfigData()?.supportEmail
        // Both labels show the same supportEmail; when the config data is null both labels are
        // given null text.
        mBinding.atvBusinessEmailAddress.text = MainServiceProvider.getAppConfigData()?.supportEmail

        mBinding.atvCopyOne.onClick {
            // Reads the text back from the label, not from the config, so it copies exactly what
            // is displayed.
            ClipboardUtils.copyText(mBinding.atvServiceEmailAddress.text.toString())
            ToastUtils.showTips("复制成功")
        }

        mBinding.atvCopyTwo.onClick {
            ClipboardUtils.copyText(mBinding.atvBusinessEmailAddress.text.toString())
            ToastUtils.showTips("复制成功")
        }
    }
}
