/*
 * Wallet screen that shows balances and the real-name and card-binding status from
 * WalletViewModel.walletData, and routes the user to authentication, account binding, withdrawal
 * and detail screens. initView wires the clicks and shows loading. initData subscribes to
 * walletData, errors and real-name results, and onResume refetches the wallet data every time the
 * screen resumes. Click handlers read mWalletData, the last observed value, so before the first
 * load every check treats the user as unverified. Verification runs realnameInit, then ZIMFacade
 * verify, then realNameResult, whose result opens the auth result screen with request code 4097;
 * an OK result from that screen restarts verification.
 */
package com.talnonex.user.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMFacadeBuilder
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.talnonex.common.R
import com.talnonex.common.model.WalletData
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ActivityWalletBinding
import com.talnonex.user.viewmodel.WalletViewModel

/**
 * 钱包页面
 */
class WalletActivity : BaseMvvmActivity<ActivityWalletBinding, WalletViewModel>() {
    /**
     * Cached copy of the latest walletData emission; until it arrives, every hasRealName check
     * fails and leads to userAuth.
     */
    private var mWalletData: WalletData? = null

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Lays content under a transparent status bar with dark icons while keeping the bars
        // shown.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true) //状态栏字体是深色
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs before any click can reach userAuth, which asks WalletManager for meta infos.
        WalletManager.init(this)

        mBinding.aivBack.onClick { finish() }

        //用户认证
        click(mBinding.tvAuthUser, mBinding.tvAuthUserStatus) {
            // Verified users see the result screen with auth_status 0 plus their name and ID, with
            // empty strings for missing values; everyone else starts verification.
            if (mWalletData?.hasRealName == true) {
                //进入已认证页面
                ARouter.getInstance().build("/user/activity/auth_result")
                    .withInt("auth_status", 0)
                    .withString("user_name", mWalletData?.realName ?: "")
                    .withString("user_id", mWalletData?.idNo ?: "")
                    .navigation()
            } else {
                //执行实名认证
                userAuth()
            }
        }
        //账户绑定
        click(mBinding.tvAccount, mBinding.tvAccountStatus) {
            // Binding requires real-name verification first; bound users get the read-only account
            // view, unbound ones get the edit screen with the current wallet data.
            if (mWalletData?.hasRealName == true) {
                if (mWalletData?.hasBindCard == true) {
                    ARouter.getInstance().build("/user/activity/collection_view").navigation()

                } else {
                    ARouter.getInstance().build("/user/activity/collection_account")
                        .withParcelable("data", mViewModel.walletData.value)
                        .navigation()
                }
            } else {
                ToastUtils.showTips("账户提现必须先通过实人认证")
                userAuth()
            }
        }

        //提现申请
        click(
            mBinding.auditWithdraw,
            mBinding.atvAuditWithdraw,
            mBinding.auditPlatformWithdraw,
            mBinding.atvAuditPlatformWithdraw
        ) {
            // All four pending-withdrawal views lead to the same withdraw apply screen.
            ARouter.getInstance().build("/user/activity/withdraw_apply").navigation()
        }

        //明细
        mBinding.atvDetail.onClick {
            ARouter.getInstance().build("/user/activity/account_detail").navigation()
        }

        //点击提现
        mBinding.atvWithdraw.onClick {
            if (mWalletData?.hasRealName == true) {
                // The card check reads walletData.value directly, while the real-name check above
                // uses the cached mWalletData.
                if (mViewModel.walletData.value != null && mViewModel.walletData.value?.hasBindCard == true) {
                    ARouter.getInstance().build("/user/activity/withdraw")
                        .withParcelable("data", mViewModel.walletData.value).navigation()
                } else {
                    ToastUtils.showTips("请您先前往绑定收款信息")
                    ARouter.getInstance().build("/user/activity/collection_account")
                        .withParcelable("data", mViewModel.walletData.value)
                        .navigation()
                }
            } else {
                ToastUtils.showTips("账户提现必须先通过实人认证")
                userAuth()
            }
        }

        // Loading stays visible until walletData or errorListLiveData emits, since both observers
        // dismiss it.
        showLoading()
    }

    override fun initData() {
        super.initData()

        // Errors only hide the loading indicator; nothing else on screen changes.
        mViewModel.errorListLiveData.observe(this) {
            dismissLoading()
        }

        mViewModel.walletData.observe(this) { walletData ->
            mWalletData = walletData
            dismissLoading()
            with(mBinding) {
                // The total balance is built as a 14dp ¥ sign, a 12-pixel gap, then the formatted
                // amount at 32dp in the bundled DIN font.
                SpanUtils.with(atvPlatformBalance)
                    .append("¥").setFontSize(14, true).appendSpace(12)
                    .append(
                        PriceUtils.getInstance()
                            .convertPrice(walletData?.totalBalance ?: 0)
                    )
                    .setFontSize(32, true)
                    .setTypeface(Typeface.createFromAsset(this@WalletActivity.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()

                // Each null amount falls back to 0 before PriceUtils formats it, so an empty
                // wallet shows a zero price rather than blank text.
                atvCanWithdraw.text =
                    "¥" + PriceUtils.getInstance()
                        .convertPrice(walletData?.availableBalance ?: 0)

                atvAuditWithdraw.text =
                    "¥" + PriceUtils.getInstance()
                        .convertPrice(walletData?.pendingBalance ?: 0)

                atvCanPlatformWithdraw.text =
                    "¥" + PriceUtils.getInstance()
                        .convertPrice(walletData?.avaliableRecommendIncome ?: 0)

                atvAuditPlatformWithdraw.text =
                    "¥" + PriceUtils.getInstance()
                        .convertPrice(walletData?.freezeRecommendIncome ?: 0)

                // Text and colour switch on the same flag: color_333333 when done, color_999999
                // otherwise.
                tvAuthUserStatus.text =
                    if (walletData?.hasRealName == true) "已认证" else "前往认证"
                tvAuthUserStatus.setTextColor(ContextCompat.getColor(
                    this@WalletActivity,
                    if (walletData?.hasRealName == true) R.color.color_333333
                    else R.color.color_999999)
                )

                tvAccountStatus.text =
                    if (walletData?.hasBindCard == true) "已绑定" else "前往绑定"
                tvAccountStatus.setTextColor(ContextCompat.getColor(
                    this@WalletActivity,
                    if (walletData?.hasBindCard == true) R.color.color_333333
                    else R.color.color_999999)
                )
            }
        }

        //监听用户认证结果数据
        mViewModel.realNameResultLiveData.observe(this) {
            //code为13时只提示错误信息
            if (it?.code == 13) {
                // Code 13 only shows the message.
                ToastUtils.showTips(it.message)
            } else {
                // Any other code opens the result screen with auth_status 1 for code 0 and 2
                // otherwise, expecting a result on request 4097.
                ARouter.getInstance().build("/user/activity/auth_result")
                    .withInt("auth_status", if (it?.code == 0) 1 else 2)
                    .navigation(this, 4097)
            }
        }
    }

    private var certifyId: String? = null

    /**
     * 支付宝实人认证
     */
    private fun userAuth() {
        // realnameInit receives device meta info from WalletManager; the emitted certifyId is
        // stored so the verify callback can query the result with it.
        mViewModel.realnameInit(WalletManager.getMetaInfos(this)).observe(this) { authData ->
            certifyId = authData?.certifyId

            val zimFacade = ZIMFacadeBuilder.create(this)
            Log.e("1111", "zimFacade:$zimFacade;certifyId:${certifyId}")
            // Only response codes 1000 and 2006 trigger realNameResult; with any other code the
            // screen stays as it is, and the callback returns true in every case.
            zimFacade.verify(certifyId, true, null) { response ->
                Log.e("1111", "code:${response.code};reason:${response.reason}")
                if (response.code == 1000 || response.code == 2006) {
                    // 发起认证结果查询
                    mViewModel.realNameResult(certifyId)
                }
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The return value is ignored; fresh data reaches the screen through the walletData
        // observer registered in initData.
        mViewModel.getWalletData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 4097 restarts userAuth; any other combination is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                4097 -> {
                    userAuth()
                }
            }
        }
    }
}
