/*
 * Renders the logged-in user's profile page and routes each of its entries to another screen or to
 * login. Taps are wired first, then observers: the view model's userData stream fills avatar,
 * name, counters and order badges. Login and Logout events on LiveDataBus register or remove the
 * device's push alias, and Logout also clears stored session data and resets the page. onResume
 * logs an analytics event and, when logged in, requests fresh user info. The share popup hands a
 * chosen position back to share(), which builds an invite link from app config and login info.
 */
package com.talnonex.main.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.glide.setUrlCircle
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.click
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.FragmentMineV2LayoutBinding
import com.talnonex.main.ui.mine.viewmodel.MineViewModel
import com.talnonex.main.wxapi.UmengShareHelper
import com.talnonex.network.manager.CookiesManager
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Binding and view model types feed the base class, whose mBinding may be null, so every view
 * access goes through mBinding?.run and is skipped when there is no binding.
 */
class MineFragmentV2 : BaseMvvmFragment<FragmentMineV2LayoutBinding, MineViewModel>() {

    /**
     * Click handlers are set before the observers; both only touch views through mBinding, so
     * neither depends on the other having run.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initWidgets()
        initLiveData()
    }

    private fun initLiveData() {
        // Observed with the fragment as lifecycle owner, so the handler stops when the fragment is
        // destroyed; the Boolean payload is ignored and any Login post triggers a fresh user-info
        // request.
        LiveDataBus.get("Login", Boolean::class.java).observe(this) {
            // The alias is the device's unique id under alias type "default", so pushes can target
            // this device; the result is only logged.
            PushAgent.getInstance(context).setAlias(DeviceUtils.getUniqueDeviceId(), "default") { isSuccess, msg ->
                Log.i("PushHelper", "setAlias $isSuccess msg:$msg")
            }
            mViewModel.getUserinfo()
        }
        // Session state is cleared before the UI reset: cookies, cached user info, search history,
        // then login info set to null, so later isLogin checks in the click handlers route to
        // login.
        LiveDataBus.get("Logout", Boolean::class.java).observe(this) {
            CookiesManager.clearCookies()
            UserServiceProvider.clearUserInfo()
            SearchServiceProvider.clearSearchHistoryCache()
            LoginServiceProvider.saveLoginInfo(null)
            PushAgent.getInstance(context).deleteAlias(DeviceUtils.getUniqueDeviceId(), "default") { isSuccess, msg ->
                Log.i("PushHelper", "removeAlias $isSuccess msg:$msg")
            }
            logoutUI()
        }
        // userData may emit null; every field below falls back, such as the name to "点击登录" and the
        // counts to 0. It also closes the loading indicator that getUserInfo may have opened.
        mViewModel.userData.observe(this) { userInfo ->
            dismissLoading()
            // The user info is cached here so share() can read it later through
            // UserServiceProvider.getUserInfo.
            UserServiceProvider.saveUserInfo(userInfo)
            mBinding?.run {
                // The notice dot shows only when hasNewNotice is exactly true, and a null flag
                // hides it.
                mineNotificationTips.visibility = if (userInfo?.hasNewNotice == true) View.VISIBLE else View.GONE
                mineHead.setUrlCircle(userInfo?.avatar)
                mineLogin.text = userInfo?.nickname ?: "点击登录"
                mineLoginTips.text = if (userInfo?.isShop == true) "认证商家" else "欢迎登录云贝"
                // Shop users get a badge icon, brown text and a shop entry. The else branch must
                // reset all three, because the same views persist across emissions and would
                // otherwise keep shop styling after the data changes.
                if (userInfo?.isShop == true) {
                    val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mine_auth)
                    mineLoginTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    mineLoginTips.setTextColor(Color.parseColor("#51361e"))
                    shoppingSellRelease.setTitle("我的店铺")
                    shoppingSellRelease.setImage(R.mipmap.ic_mine_shop)
                } else {
                    mineLoginTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    mineLoginTips.setTextColor(ContextCompat.getColor(requireContext(), com.talnonex.common.R.color.color_333333))
                    shoppingSellRelease.setTitle("我的发布")
                    shoppingSellRelease.setImage(R.mipmap.ic_mine_sell_5)
                }
                // For example, couponCount 3 shows "3张", and a null count shows "0张".
                mineCouponValue.text = "${userInfo?.couponCount ?: 0}张"
                mineMoneyValue.text = "¥${PriceUtils.getInstance().convertPrice(userInfo?.balance ?: 0L)}"
                mineWantValue.text = (userInfo?.wantCount ?: 0).toString()
                mineLookValue.text = (userInfo?.viewCount ?: 0).toString()
                // setTips takes the nullable count as it is; logoutUI passes 0 to the same badges.
                shoppingPendingPay.setTips(userInfo?.unpaidOrderCount)
                shoppingPendingSend.setTips(userInfo?.unshippedCount)
                shoppingPendingFetch.setTips(userInfo?.pendingPickupCount)
                shoppingSend.setTips(userInfo?.shippedOrderCount)
                shoppingSales.setTips(userInfo?.afterSalesOrderCount)
                shoppingSellPendingSend.setTips(userInfo?.salePendingShipmentCount)
                shoppingSellPendingFetch.setTips(userInfo?.salePendingPickupCount)
                shoppingSellSend.setTips(userInfo?.saleShippedOrderCount)
                shoppingSellFetch.setTips(userInfo?.salePendingRedeemCount)
                shoppingSellRelease.setTips(userInfo?.productCount)
            }
        }
    }


    /**
     * Restores the logged-out look without waiting for userData. It hides the dot, shows the
     * default head placeholder, zeroes every counter and badge, and puts back the plain release
     * entry title and icon.
     */
    private fun logoutUI() {
        mBinding?.run {
            mineNotificationTips.checkVisible(false)
            mineHead.setUrl("", com.talnonex.common.R.mipmap.default_head)
            mineLogin.text = "点击登录"
            mineLoginTips.text = "欢迎登录云贝"
            mineLoginTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mineLoginTips.setTextColor(ContextCompat.getColor(requireContext(), com.talnonex.common.R.color.color_333333))
            mineCouponValue.text = "0张"
            mineMoneyValue.text = "¥0"
            mineWantValue.text = "0"
            mineLookValue.text = "0"
            shoppingPendingPay.setTips(0)
            shoppingPendingSend.setTips(0)
            shoppingPendingFetch.setTips(0)
            shoppingSend.setTips(0)
            shoppingSales.setTips(0)
            shoppingSellPendingSend.setTips(0)
            shoppingSellPendingFetch.setTips(0)
            shoppingSellSend.setTips(0)
            shoppingSellFetch.setTips(0)
            shoppingSellRelease.setTips(0)
            shoppingSellRelease.setTitle("我发布的")
            shoppingSellRelease.setImage(R.mipmap.ic_mine_sell_5)
        }
    }

    /**
     * Each handler checks isLogin at tap time rather than at binding time, so a login or logout
     * takes effect without rebinding; a logged-out tap opens the login flow instead.
     */
    private fun initWidgets() {
        mBinding?.run {
            mineSetting.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/setting").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            mineNotification.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/message/activity/systematic_notification").navigation()
                    mineNotificationTips.checkVisible(false)
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            // The array form gives one handler to several views, so tapping the name, its tips
            // line or the avatar all open the same info page.
            arrayOf<View>(mineLogin, mineLoginTips, mineHead).click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/info").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }

            arrayOf<View>(mineCouponValue, mineCouponTitle).click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/cart/activity/coupon_list").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            arrayOf<View>(mineMoneyValue, mineMoneyTitle).click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/wallet").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            arrayOf<View>(mineWantValue, mineWantTitle).click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/want").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            arrayOf<View>(mineLookValue, mineLookTitle).click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/goods_history").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            mineShoppingTitle.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            // The buyer-order entries share one route and differ only in the "index" extra: 1, 2,
            // 3, 4 and 6 below, with 5 not used by any entry here.
            shoppingPendingPay.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").withInt("index", 1).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingPendingSend.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").withInt("index", 2).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingPendingFetch.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").withInt("index", 3).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingSend.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").withInt("index", 4).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingSales.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy").withInt("index", 6).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            mineSellTitle.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_sell").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            // The seller entries use indices 0, 1 and 2 on the my_sell route, while the sell-fetch
            // entry goes to a separate route.
            shoppingSellPendingSend.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_sell").withInt("index", 0).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingSellPendingFetch.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_sell").withInt("index", 1).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingSellSend.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_sell").withInt("index", 2).navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            shoppingSellFetch.click {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/fetch_goods").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            // The choice uses the view model's last userData value. Before any user data has
            // arrived the value is null, so the tap opens my_release. The shop id comes from login
            // info, not user info.
            shoppingSellRelease.click {
                if (LoginServiceProvider.isLogin()) {
                    if (mViewModel.userData.value?.isShop == true) {
                        ARouter.getInstance().build("/user/activity/my_shop").withString("data", LoginServiceProvider.getLoginInfo()?.id).navigation()
                    } else {
                        ARouter.getInstance().build("/user/activity/my_release").navigation()
                    }
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            arrayOf<View>(mineShare, mineShareSub).click {
                if (LoginServiceProvider.isLogin()) {
                    val popup = SharePopup(requireContext())
                    popup.title = "邀请好友"
                    popup.isShowShare = true
                    popup.setListener(object : OnCustomSelectListener {
                        // Positions 0 to 3 are passed to share(); position 4 opens the invite web
                        // page.
                        override fun onSelect(position: Int) {
                            // Position 4 opens the invite activity page instead of sharing
                            if (4 == position) {
                                val baseUrl = MainServiceProvider.getAppConfigData()?.activityUrl ?: BASE_WEB_URL
                                // The slash check avoids a doubled or missing separator: base "a/"
                                // and base "a" both give "a/app-invite-activity". When app config
                                // has no activityUrl, BASE_WEB_URL is used.
                                val webUrl = if (baseUrl.endsWith("/")) {
                                    "${baseUrl}app-invite-activity"
                                } else {
                                    "${baseUrl}/app-invite-activity"
                                }
                                MainServiceProvider.toWebview(requireContext(), webUrl, "")
                            } else {
                                share(position)
                            }
                        }
                    })
                    // A new popup and listener are built on every tap; isDestroyOnDismiss(true)
                    // makes the popup builder destroy each one when it is dismissed.
                    XPopup.Builder(requireContext()).isDestroyOnDismiss(true).asCustom(popup).show()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            arrayOf<View>(mineMerchant, mineMerchantSub).click {
                if (LoginServiceProvider.isLogin()) {
                    MainServiceProvider.toWebview(requireContext(), "${BASE_WEB_URL}recruitment", "", false)
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            mineCustomer.click {
                if (LoginServiceProvider.isLogin()) {
                    // The callback shows or hides the loading indicator while the request runs. If
                    // the returned LiveData is null, the safe call skips observe and nothing
                    // further happens.
                    mViewModel.getCustomerService { loading ->
                        if (loading) {
                            showLoading()
                        } else {
                            dismissLoading()
                        }
                    }?.observe(requireActivity()) {
                        // A null result is ignored, so the web view opens only with a customer
                        // service URL.
                        it ?: return@observe
                        MainServiceProvider.toWebview(requireContext(), it.url, "云贝客服")
                    }
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
        }
    }

    private fun share(position: Int) {
        // 0 maps to WeChat chat, 1 to WeChat moments and 2 to QQ. Any other value falls back to
        // WeChat, though position 3 never shares because it copies the link below.
        val platform = when (position) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }

        val baseUrl = MainServiceProvider.getAppConfigData()?.activityUrl ?: BASE_WEB_URL
        // A missing invite code becomes an empty value, so the link still ends with "inviteCode=".
        val inviteCode = LoginServiceProvider.getLoginInfo()?.inviteCode ?: ""
        val activityId = UserServiceProvider.getUserInfo()?.activityId
        // Same slash handling as the invite page: base "b" with code "X" gives
        // "b/invite?inviteCode=X".
        val webUrl = if (baseUrl.endsWith("/")) {
            "${baseUrl}invite"
        } else {
            "${baseUrl}/invite"
        }
        val shareUrl = "$webUrl?inviteCode=$inviteCode"
        // Position 3 copies the link instead of sharing it
        if (3 == position) {
            ClipboardUtils.copyText(shareUrl)
            ToastUtils.showTips("复制链接成功")
        } else {
            UmengShareHelper.shareLink(requireActivity(), platform, "邀请你加入云贝～", "云贝—爱不分新旧！奢侈品循环生态圈交易平台，提供奢侈品线上零售、线下体验、闲置回收!", shareUrl, com.talnonex.common.R.mipmap.ic_launcher_1)
        }
    }

    /**
     * Nothing is requested when logged out, so the page keeps whatever logoutUI or the last
     * emission drew. The isFirst flag limits the loading indicator to the first logged-in refresh,
     * and later resumes refresh silently; the userData observer dismisses the indicator.
     */
    private fun getUserInfo() {
        if (LoginServiceProvider.isLogin()) {
            if (isFirst) {
                showLoading()
                isFirst = false
            }
            mViewModel.getUserinfo()
        }
    }

    /**
     * Runs on every resume, so the analytics event counts each time the page becomes visible, and
     * the user info is refreshed after returning from any screen opened here.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(requireContext(), "usercenter_view")
        LogUtil.e("MobclickAgent type:usercenter_view")
        getUserInfo()
    }

}
