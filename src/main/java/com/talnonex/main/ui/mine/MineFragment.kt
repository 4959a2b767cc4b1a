/*
 * The user's profile screen. It keeps its header, counters and balance in step with the login
 * state. "Login" and "Logout" events from LiveDataBus either bind a push alias and reload the
 * user, or clear every local session cache and reset the screen. onResume reloads the user while
 * logged in, and the userData observer in initData draws each result after caching it in
 * UserServiceProvider. Every entry point checks LoginServiceProvider.isLogin() and either opens an
 * ARouter path or starts the login flow.
 */
package com.talnonex.main.ui.mine

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.R
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.glide.setUrl
import com.talnonex.common.glide.setUrlCircle
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.databinding.FragmentMineBinding
import com.talnonex.main.ui.mine.viewmodel.MineViewModel
import com.talnonex.network.manager.CookiesManager
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent

/**
 * function: 我的页面
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * Registers the click handlers, then subscribes to the "Login" and "Logout" channels with this
     * fragment as lifecycle owner. Any exception thrown while subscribing is caught and printed,
     * so the page still opens without the bus wiring.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        initListener()
        try {
            // On each login event, the device's unique id is set as the push alias under the type
            // "default". The user is then refetched, and that result reaches the userData observer
            // set up in initData.
            LiveDataBus.get("Login",Boolean::class.java).observe(this){
                PushAgent.getInstance(context).setAlias(DeviceUtils.getUniqueDeviceId(),"default"){
                    p0, p1 -> Log.i("PushHelper","setAlias ${p0} msg:${p1}")
                }
                mViewModel.getUserinfo()
            }
            LiveDataBus.get("Logout",Boolean::class.java).observe(this){
                // Cookies, the cached user, the search history and the saved login info (set to
                // null) are all cleared before the screen is reset. This leaves no trace of the
                // previous account for the next session.
                CookiesManager.clearCookies()
                UserServiceProvider.clearUserInfo()
                SearchServiceProvider.clearSearchHistoryCache()
                LoginServiceProvider.saveLoginInfo(null)
                // Uses the same device id and "default" type as setAlias, so it undoes the binding
                // made at login. The result is only logged.
                PushAgent.getInstance(context).deleteAlias(DeviceUtils.getUniqueDeviceId(),"default"){
                        p0, p1 -> Log.i("PushHelper","removeAlias ${p0} msg:${p1}")
                }
                logoutUI()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // The "usercenter_view" analytics event is sent on every resume, whether or not the user
        // is logged in.
        MobclickAgent.onEvent(requireContext(),"usercenter_view")
        LogUtil.e("MobclickAgent type:usercenter_view")
        // When logged out, no request is made, and the screen keeps whatever logoutUI or the
        // layout last set.
        if (LoginServiceProvider.isLogin()) {
            // isFirst is cleared after the first logged-in resume. The loading indicator therefore
            // shows only for that first fetch, and later resumes refresh silently.
            if (isFirst) {
                showLoading()
                isFirst = false
            }
            mViewModel.getUserinfo()
        }
    }

    override fun initData() {
        mViewModel.userData.observe(this) {
            // Loading is dismissed for every emission, including null, so the indicator from
            // onResume or a refetch never stays up.
            dismissLoading()
            // A null value returns here without touching the views, so the previous values stay on
            // screen. A non-null user is cached first, then drawn.
            it?.apply {
                UserServiceProvider.saveUserInfo(this)
            } ?: return@observe
            // Nothing is drawn when the binding is null. The counts use SpanUtils with the bundled
            // D-DIN font, and the balance is a small currency sign, a gap, then the amount
            // formatted by PriceUtils. A pending-retrieval count of 0 shows as empty text instead
            // of "0", which matches logoutUI.
            mBinding?.apply {
                //头像
                aivUserAvatar.setUrlCircle(it.avatar)
                //名字
                atvUserName.text = it.nickname
                //消息红点
                vNotification.visibility = if (it.hasNewNotice) View.VISIBLE else View.GONE
                //按钮文本
                if (mViewModel.userData.value?.isShop==true){
                    //显示我的店铺，放入认证进入
                    release.text="我的店铺"
                    // Shop accounts see the authentication row and the "my shop" label. The same
                    // isShop flag picks the route in the release click handler.
                    clAuthentication.visibility=View.VISIBLE
                }else{
                    release.text="我发布的"
                    // Non-shop accounts hide the authentication row again, so switching accounts
                    // cannot leave it visible.
                    clAuthentication.visibility=View.GONE
                }
                //买
                SpanUtils.with(atvBuy)
                    .append(it.buyOrderCount.toString())
                    .setFontSize(24, true)
                    .setTypeface(Typeface.createFromAsset(context?.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()
                //发布
                SpanUtils.with(atvRelease)
                    .append(it.productCount.toString())
                    .setFontSize(24, true)
                    .setTypeface(Typeface.createFromAsset(context?.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()
                //卖
                SpanUtils.with(atvSell)
                    .append(it.saleOrderCount.toString())
                    .setFontSize(24, true)
                    .setTypeface(Typeface.createFromAsset(context?.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()
                //账户余额
                SpanUtils.with(atvAccountBalance).append("\u00A5")
                    .setFontSize(14, true)
                    .appendSpace(8)
                    .append(PriceUtils.getInstance().convertPrice(it.balance))
                    .setFontSize(20, true)
                    .setTypeface(Typeface.createFromAsset(context?.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()
                //优惠券
                atvDiscountCoupon.text = it.couponCount.toString() + "张"
                //想要
                atvWantTo.text = it.wantCount.toString()
                //浏览历史
                atvHaveSeen.text = it.viewCount.toString()
                //待取回
                atvRetrievedNumber.text = if (it.pendingRetrievalCount==0) "" else it.pendingRetrievalCount.toString()
            }

        }
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        // Only logs the visibility change; nothing on the screen is refreshed here.
        LogUtil.e("isVisibleToUser:${isVisibleToUser}")
    }
    //region  点击事件
    private fun initListener() {
        // If the binding is still null when initView runs, no handler is attached. Every handler
        // below requires a login and otherwise calls LoginServiceProvider.login with this
        // fragment's context.
        mBinding?.apply {
            //头像、姓名
            click(aivUserAvatar,atvUserName) {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/info")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //消息
            aivNotification.onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/message/activity/systematic_notification")
                        .navigation()
                    // The red dot is hidden as soon as notifications open. The next userData
                    // emission sets it again from hasNewNotice.
                    vNotification.visibility=View.GONE
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //买
            click(atvBuy,buy){
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_buy")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //发布
            click(atvRelease,release){
                if (LoginServiceProvider.isLogin()) {
                    // The route comes from the last userData value. If no user has loaded yet, the
                    // value is null, the check fails, and "my_release" opens.
                    if (mViewModel.userData.value?.isShop==true){
                        ARouter.getInstance().build("/user/activity/my_shop")
                            .navigation()
                    }else{
                        ARouter.getInstance().build("/user/activity/my_release")
                            .navigation()
                    }
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //  卖
            click(atvSell,sell){
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/my_sell").navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //账户
            clAccount.onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/user/activity/wallet")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //想要
            clWantTo.onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/want")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //浏览历史
            clHaveSeen.onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/goods_history")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //联系客服
            atvContactService.onClick {
                if (LoginServiceProvider.isLogin()) {
                    // The lambda receives a boolean that shows or hides loading while the request
                    // runs. The returned LiveData may be null, in which case nothing is observed.
                    // The activity, not this fragment, is the observer's owner, and each tap adds
                    // another observer.
                    mViewModel.getCustomerService {
                        if (it) showLoading() else dismissLoading()
                    }?.observe(requireActivity()) {
                        it?.apply {
                            // A null result returns without navigating. Otherwise the returned url
                            // opens in the shared web view with a fixed customer-service title.
                            MainServiceProvider.toWebview(requireContext(),url,"示例商城客服")
                        }?:return@observe
                    }
                } else {
                   LoginServiceProvider.login(requireContext())
                }

            }
            //招商入驻
            atvMerchant.onClick {
                if (LoginServiceProvider.isLogin()) {
                    // The recruitment page is BASE_WEB_URL with "recruitment" appended. It opens
                    // with an empty title and the flag set to false.
                    MainServiceProvider.toWebview(requireContext(),BASE_WEB_URL+"recruitment","",false)
                } else {
                    LoginServiceProvider.login(requireContext())
                }

            }
            //设置
            atvSetting.onClick {
                if (LoginServiceProvider.isLogin()){
                    ARouter.getInstance().build("/user/activity/setting").navigation()
                }else{
                    LoginServiceProvider.login(requireContext())
                }

            }
            //优惠券
            clCoupon.onClick {
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/cart/activity/coupon_list")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
            //待取回
            click(atvRetrieved,atvRetrievedNumber){
                if (LoginServiceProvider.isLogin()) {
                    ARouter.getInstance().build("/main/activity/fetch_goods")
                        .navigation()
                } else {
                    LoginServiceProvider.login(requireContext())
                }
            }
        }
    }
    //endregion

    //region 重置UI
    private fun logoutUI() {
        // Restores the logged-out defaults for the same fields that initData fills. The avatar
        // gets an empty url with the default portrait as its fallback. Plain text replaces the
        // styled spans, so the bold font and sizes return only with the next userData emission.
        mBinding?.apply {
            //头像
            aivUserAvatar.setUrl("", R.mipmap.ic_head_portrait_default)
            // Hides the shop-only row and restores the default label, so a later non-shop login
            // starts from the plain state.
            clAuthentication.visibility=View.GONE
            release.text="我发布的"
            //消息红点
            vNotification.visibility = View.GONE
            //名字
            atvUserName.text = "登录示例商城"
            //买
            atvBuy.text = "0"
            //发布
            atvRelease.text = "0"
            //  卖
            atvSell.text = "0"
            //账户余额
            atvAccountBalance.text = "¥ 0"
            //优惠券
            atvDiscountCoupon.text = "0"
            //想要
            atvWantTo.text = "0"
            //浏览历史
            atvHaveSeen.text = "0"
            //待取回
            atvRetrievedNumber.text = ""
        }
    }
    //endregion
}
