/*
 * Shows a withdrawal summary from a WalletData parcel passed in the intent. The summary covers the
 * holder name, the grouped card number, the sales and platform income lines, the withdraw rules
 * list and the total available amount in a custom font. initView first copies the parcel into the
 * view model's walletData, and mWalletData lazily reads that value, so the assignment must run
 * before any mWalletData access. The apply button asks for confirmation in a popup, then submits
 * the whole available balance through withdrawApply. On that result it toasts, opens the
 * withdraw-apply page and finishes. Any emission on errorListLiveData hides the loading dialog.
 */
package com.talnonex.user.wallet

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.WalletData
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ActivityWithdrawBinding
import com.talnonex.user.viewmodel.WalletViewModel
import com.talnonex.user.wallet.adapter.WithdrawRuleAdapter

class WithdrawActivity : BaseMvvmActivity<ActivityWithdrawBinding, WalletViewModel>() {

    private val mWithdrawRuleAdapter: WithdrawRuleAdapter by lazy {
        WithdrawRuleAdapter()
    }

    /**
     * The lazy block caches the first value read; later changes to walletData are not seen through
     * this property.
     */
    private val mWalletData by lazy {
        mViewModel.walletData.value
    }

    override fun initView(savedInstanceState: Bundle?) {
        // From TIRAMISU on the typed getParcelableExtra overload is used, the untyped one before;
        // a missing extra leaves walletData null.
        mViewModel.walletData.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("data", WalletData::class.java)
        } else {
            intent?.getParcelableExtra("data")
        }

        mBinding.atvName.text = mWalletData?.realName
        // Inserts a space after every four characters and trims the trailing one, e.g.
        // "1234567890" becomes "1234 5678 90".
        mBinding.atvCardNumber.text =
            mWalletData?.bankNo?.replace("(.{4})".toRegex(), "$1 ")?.trim()

        // Null amounts fall back to 0 before formatting with convertPrice, so a missing parcel
        // still renders zeros.
        val sales = mWalletData?.availableBalance ?: 0L //卖货总收益
        val platform = mWalletData?.avaliableRecommendIncome //平台总收益
        val thisMonthWithdrawal = mWalletData?.monthTotalRecommendIncomeWithdrawal

        val desc =
            "卖货收入: ¥${PriceUtils.getInstance().convertPrice(sales)}\n平台奖励: ¥${
                PriceUtils.getInstance().convertPrice(platform ?: 0)
            } (本月已累计提现¥${
                PriceUtils.getInstance().convertPrice(thisMonthWithdrawal ?: 0)
            })"

        mBinding.withdrawalAmountDesc.text = desc
        mBinding.rvWithdrawRule.adapter = mWithdrawRuleAdapter
        mWithdrawRuleAdapter.submitList(mWalletData?.withdrawRules)

        //可提现总收益
        val totalCanWithdrawProfit = mWalletData?.totalAvailableBalance ?: 0

        // Any non-zero total, including a negative one, marks the apply button as selected.
        mBinding.atvApply.isSelected = 0L != totalCanWithdrawProfit
        // Appends the formatted total at 20sp in a font loaded from assets; create() writes the
        // span into withdrawalValue.
        val spanUtils = SpanUtils.with(mBinding.withdrawalValue)
        spanUtils.append(PriceUtils.getInstance().convertPrice(mWalletData?.totalAvailableBalance ?: 0))
            .setFontSize(20, true)
            .setTypeface(
                Typeface.createFromAsset(
                    assets, "fonts/D_DIN_PRO_Bold.otf"
                )
            ).create()


        mBinding.atvLook.onClick {
            ARouter.getInstance()
                .build("/user/activity/withdraw_apply")
                .navigation()
        }

        mBinding.atvApply.onClick {
            // Exceptions thrown while building or showing the popup are swallowed, so a failing
            // click simply does nothing.
            runCatching {
                val totalCanWithdrawProfit = mWalletData?.totalAvailableBalance ?: 0
                // Blocks a zero withdrawal; return@onClick leaves the click handler since
                // runCatching is inline.
                if (0L == totalCanWithdrawProfit) {
                    return@onClick
                }
                val popup = CustomConfirmPopup(this@WithdrawActivity)
                val title = "本次提现¥${
                    PriceUtils.getInstance().convertPrice(totalCanWithdrawProfit)
                }"
                val content = mWalletData?.withdrawTips ?: ""
                val confirmText = "确定"
                popup.setData(title, content, confirmText, needThreeLine = true)
                popup.setGravity(Gravity.START)
                popup.setListener({
                    // Submits the full available total, not a user-chosen amount; every emission
                    // of the returned LiveData toasts, navigates and finishes.
                    mViewModel.withdrawApply(totalCanWithdrawProfit).observe(this@WithdrawActivity) {
                        ToastUtils.showTips("提交成功，打款中")
                        ARouter.getInstance().build("/user/activity/withdraw_apply").navigation()
                        finish()
                    }
                }, {})

                // The popup is destroyed after it closes, and dismissing it also hides any loading
                // dialog.
                XPopup.Builder(this@WithdrawActivity)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            dismissLoading()
                        }
                    })
                    .asCustom(popup)
                    .show()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Hides the loading dialog on any error emission, whichever request produced it.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }
    }
}
