/*
 * A form for entering a bank card number and its reserved phone number, submitted to the view
 * model for verification. When wallet data exists, the real name and ID number are filled in and
 * locked. Messages from the view model's error list appear in a confirmation popup, and the
 * loading spinner is dismissed when that popup closes. A submit result with code 0 opens the
 * collection view route and closes this screen. Logged-in users also get a customer-service icon
 * that opens a web view.
 */
package com.talnonex.user.wallet

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talnonex.common.R
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.databinding.ActivityCollectionAccountBinding
import com.talnonex.user.viewmodel.WalletViewModel

/**
 * 添加银行卡
 *
 */
class CollectionAccountActivity : BaseMvvmActivity<ActivityCollectionAccountBinding,WalletViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

        if (LoginServiceProvider.isLogin()) {
            mBinding.titleBar.rightIcon.visibility = View.VISIBLE
            mBinding.titleBar.rightIcon.setImageResource(R.mipmap.ic_customer_service)
            mBinding.titleBar.rightIcon.onClick {
                // The boolean callback shows the spinner on true and hides it on false. The
                // LiveData result may be null, in which case nothing is observed.
                mViewModel.getCustomerService {
                    if (it){
                        showLoading()
                    }else{
                        dismissLoading()
                    }
                }?.observe(this){
                    it?: return@observe
                    MainServiceProvider.toWebview(this,it.url,"示例客服")
                }
            }
        }

        // A null value leaves the name and ID fields editable. Otherwise they are filled from the
        // wallet data and disabled, and the tip text is recoloured.
        mViewModel.getWalletData().observe(this) {
            if (it == null) return@observe
            mBinding.atvTips.setTextColor(ColorUtils.getColor(R.color.orange))
            mBinding.atvTips.setBackgroundColor(ColorUtils.getColor(R.color.faint_yellow))
            mBinding.cetName.setText(it.realName)
            mBinding.edId.setText(it.idNo)
            mBinding.cetName.isEnabled = false
            mBinding.edId.isEnabled = false
        }
        mViewModel.errorListLiveData.observe(this) {
            // An empty message is skipped, so no blank popup appears.
            if (it.isEmpty()) return@observe
            val cmVerifyPopup = CustomConfirmPopup(this)
            cmVerifyPopup.setData(
                title = "校验失败",
                content = it,
                yesStr = "确定",
                isChangeUI = false
            )

            // The popup is destroyed when it is dismissed. The loading spinner started by submit
            // is only dismissed when the user closes this popup, so it stays behind the popup
            // until then.
            XPopup.Builder(this@CollectionAccountActivity)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        dismissLoading()
                    }
                })
                .asCustom(cmVerifyPopup)
                .show()
        }

        mBinding.atvSubmit.onClick {
            // Only emptiness is checked here, card number first and then phone, and only the first
            // missing field is reported. The values are trimmed when they are passed to
            // bankcardResult.
            if (TextUtils.isEmpty(mBinding.edCard.text)) {
                ToastUtils.showTips("请输入银行卡号")
                return@onClick
            }
            if (TextUtils.isEmpty(mBinding.edPhone.text)) {
                ToastUtils.showTips("请输入银行预留手机号")
                return@onClick
            }
            showLoading()
            mViewModel.bankcardResult(bankNo = mBinding.edCard.text.toString().trim(),
                mobile = mBinding.edPhone.text.toString().trim())
                .observe(this) {
                    // Show its message if any; only a passed check opens the collection view and
                    // closes this screen.
                    if (!TextUtils.isEmpty(it.message)){
                        ToastUtils.showTips(it.message)
                    }
                    dismissLoading()
                    // A non-zero code keeps the form open with the message already shown, so the
                    // user can correct the input and submit again.
                    if (it.code != 0) return@observe
                    ARouter.getInstance().build("/user/activity/collection_view").navigation()
                    // Finishing removes the form from the back stack, so pressing back in the
                    // collection view does not return to it.
                    finish()
                }
        }

    }


}
