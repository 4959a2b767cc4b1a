/*
 * Shows a read-only view of the saved collection account (name, ID number, card number and phone)
 * loaded through WalletViewModel. The title bar icon opens customer service in a web view. The
 * submit button opens the account edit screen, carrying the current wallet data, and then closes
 * this screen, but only while no pending balance is reported.
 */
package com.talnonex.user.wallet

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.databinding.ActivityCollectionAccountViewLayoutBinding
import com.talnonex.user.viewmodel.WalletViewModel

class CollectionAccountViewActivity : BaseMvvmActivity<ActivityCollectionAccountViewLayoutBinding, WalletViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.rightIcon.onClick {
            // getCustomerService takes a Boolean callback that drives the loading indicator and
            // returns a nullable LiveData; when it returns null, the safe call skips observing.
            mViewModel.getCustomerService {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }?.observe(this) { customerService ->
                if (customerService == null) return@observe
                MainServiceProvider.toWebview(
                    this,
                    customerService.url,
                    "蓝鲸客服")
            }
        }
        mBinding.atvSubmit.click {
           val value = mViewModel.walletData.value
            // Null wallet data or a null pendingBalance counts as 0, so editing is blocked only
            // once loaded data reports a positive pending amount.
            if ((value?.pendingBalance?:0) > 0){
                ToastUtils.showTips("账户存在金额处于提现流程中，\n请等待所有流程结束后再修改")
                return@click
            }
            ARouter.getInstance().build("/user/activity/collection_account")
                .withParcelable("data", mViewModel.walletData.value)
                .navigation()
            finish()
        }
        // Missing fields are shown as empty strings.
        mViewModel.getWalletData().observe(this) { walletData ->
            with(mBinding){
                tvNameValue.text = walletData?.realName ?: ""
                tvIdValue.text = walletData?.idNo ?: ""
                tvCardValue.text = walletData?.bankNo ?: ""
                tvPhoneValue.text = walletData?.mobile ?: ""
            }
        }
    }
}
