/*
 * Reads a user name, user id and integer auth status from the launching intent, then shows one of
 * three layouts. Status 0 shows the tips and the already-verified group with the name and id.
 * Status 1 and status 2 show the result group with a success or failure image and label. The
 * tvNext button then acts on the same status: 1 opens the collection-account page with the view
 * model's current walletData and closes this screen, and 2 returns RESULT_OK to the caller. The
 * title bar's right icon fetches a customer-service link, toggling the loading dialog, and opens
 * it in a webview.
 */
package com.talnonex.user.wallet

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.R
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.gone
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.visible
import com.talnonex.user.databinding.ActivityWalletAuthResultLayoutBinding
import com.talnonex.user.viewmodel.WalletViewModel

class WalletAuthResultActivity :
    BaseMvvmActivity<ActivityWalletAuthResultLayoutBinding, WalletViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

        val userName = intent.getStringExtra("user_name")
        val userId = intent.getStringExtra("user_id")
        // The default of -1 matches no branch in either when, so the layout keeps its XML
        // visibility and tvNext does nothing.
        val authStatus = intent.getIntExtra("auth_status", -1)

        mBinding.titleBar.rightIcon.onClick {
            // The boolean passed to this lambda shows or hides the loading dialog; the call's
            // result is nullable, so nothing is observed when it returns null.
            mViewModel.getCustomerService {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }?.observe(this) {
                // Null emissions are skipped so the webview opens only with a link object.
                if (it == null) return@observe
                MainServiceProvider.toWebview(this, it.url, "小蓝鲸客服")
            }
        }

        when (authStatus) {
            // Only status 0 fills in the name and id; statuses 1 and 2 leave those views hidden
            // through alreadyGroup.
            0 -> {
                mBinding.tvTips.visible()
                mBinding.alreadyGroup.visible()
                mBinding.authGroup.gone()
                mBinding.tvBack.gone()

                mBinding.tvNameValue.text = userName
                mBinding.tvIdValue.text = userId
            }
            1 -> {
                mBinding.tvTips.gone()
                mBinding.alreadyGroup.gone()
                mBinding.authGroup.visible()
                mBinding.tvBack.gone()

                mBinding.ivAuthResult.setImageResource(R.mipmap.ic_chenggong)
                mBinding.tvAuthStatus.text = "实人认证成功"
                mBinding.tvNext.text = "绑定收款账户"
            }
            2 -> {
                mBinding.tvTips.gone()
                mBinding.alreadyGroup.gone()
                mBinding.authGroup.visible()
                mBinding.tvBack.visible()

                mBinding.ivAuthResult.setImageResource(R.mipmap.ic_shibai)
                mBinding.tvAuthStatus.text = "实人认证失败"
                mBinding.tvNext.text = "重新实人认证"
            }
        }

        mBinding.tvNext.click {
            when (authStatus) {
                1 -> {
                    // Passes whatever walletData holds at click time; this screen never assigns it
                    // itself.
                    ARouter.getInstance().build("/user/activity/collection_account")
                        .withParcelable("data", mViewModel.walletData.value)
                        .navigation()
                    finish()
                }
                2 -> {
                    // Lets a caller that started this screen for a result react to the retry
                    // button.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        mBinding.tvBack.click {
            // tvBack is visible only in status 2, so this runs only after a failed result.
            finish()
        }

    }
}
