/*
 * Runs the app's four-page main screen: a ViewPager2 with swiping turned off, driven by a
 * BottomNavigationView, where each widget keeps the other's checked item in step and both share
 * mPosition. initView sets up the widgets, the notification permission request, the event-bus
 * observers, user info, the cold-start report, the OAID upload and a connectivity receiver.
 * initData adds the update check, the coupon popup and a CPU check that can finish the activity.
 * appStartStatus is moved by onStart, onStop and onDestroy, so startup reports 1 once per instance
 * and 2 each time the activity returns from stopped. The release tab opens a separate route rather
 * than a page.
 */
package com.talnonex.main

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CouponShowDialog
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.common.update.ui.CustomUpdateWindow
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.AppExit
import com.talnonex.framework.utils.AppUtils
import com.talnonex.framework.utils.ChannelUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.main.databinding.ActivityMainBinding
import com.talnonex.main.receiver.NetConnectReceiver
import com.talnonex.main.ui.activity.ActivityFragment
import com.talnonex.main.ui.mall.MallFragment
import com.talnonex.main.ui.mine.MineFragmentV2
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Created on first access, which is when initWidgets attaches it to the pager.
     */
    private val viewPagerAdapter by lazy { ViewPagerAdapter(this) }
    private val mallFragment by lazy { MallFragment() }
    /**
     * The list order matches pager positions 0 to 3 and the bottom bar's menu item indices. The
     * same list feeds getItemCount and createFragment, so its size sets the page count.
     */
    private val fragments = mutableListOf<Fragment>(
        mallFragment,
        ActivityFragment(),
        ActivityFragment(),
        MineFragmentV2()
    )
    /**
     * Holds the last page the user settled on. The release tab uses it to put the bar's check
     * back, and page 2's logged-out branch uses it to send the pager back.
     */
    var mPosition = 0
    /**
     * Lets the net_connect observer skip its first delivery, whatever that value is.
     */
    private var isFirst = true
    // -1: not started, 1: cold start, 2: hot start, 3: stopped
    private var appStartStatus = -1

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWidgets()
        notificationRequest()
        initLiveData()
        initUserInfo()
        initCoolStartup()
        fetchOAID()
        initReceiver()
    }

    /**
     * Only a return from onStop, which leaves status 3, reports a hot start. A first onStart finds
     * status -1 or 1 and does nothing here.
     */
    override fun onStart() {
        super.onStart()
        initHotStartUp()
    }

    override fun onStop() {
        super.onStop()
        appStartStatus = 3
    }

    override fun onDestroy() {
        super.onDestroy()
        appStartStatus = -1
    }

    private fun initHotStartUp() {
        // Trace: on launch the status is -1, and initCoolStartup sets it to 1 and reports 1.
        // Pressing Home runs onStop, which sets 3. Coming back runs onStart, which sets 2 and
        // reports 2.
        if (3 == appStartStatus) {
            appStartStatus = 2
            startup(2)
        }
    }

    private fun initCoolStartup() {
        if (-1 == appStartStatus) {
            appStartStatus = 1
            startup(1)
        }
    }

    private fun initUserInfo() {
        // The login page acceleration runs one second later on the main scope. User info is
        // requested immediately, but only when logged in, and it arrives through userData, which
        // initObserve observes.
        mainScope.launch {
            delay(1000)
            LoginServiceProvider.accelerateLoginPage()
        }
        if (LoginServiceProvider.isLogin()) {
            mViewModel.getUserinfo()
        }
    }

    private fun initLiveData() {
        LiveDataBus.get(
            "net_connect",
            Boolean::class.java
        ).observe(this, Observer {
            // The first connectivity event is skipped; later reconnects refresh the mall page
            // shown, which after a restore is the pager's restored fragment, not mallFragment
            if (it && !isFirst) {
                supportFragmentManager.fragments.filterIsInstance<MallFragment>().forEach(MallFragment::refreshData)
            }
            isFirst = false
        })

        // Each true login event re-runs eventCoupon, so the coupon dialog can appear for a user
        // who has just logged in.
        LiveDataBus.get("Login", Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    eventCoupon()
                }
            })
    }

    private fun initReceiver() {
        // The receiver is registered with this activity for the connectivity-change action.
        registerReceiver(NetConnectReceiver(), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    private fun initWidgets() {
        mBinding.vpMain.adapter = viewPagerAdapter
        // Keeps all pages attached offscreen, so switching tabs does not recreate them.
        mBinding.vpMain.offscreenPageLimit = fragments.size
        // A null tint makes the menu icons show their own drawable colours instead of a tinted
        // version.
        mBinding.navView.itemIconTintList = null

        // Returning true lets the bar check the tapped item. For the release tab, that check is
        // undone further down.
        mBinding.navView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navi_home -> {
                    mBinding.vpMain.setCurrentItem(0, false)
                    mPosition = 0
                }

                R.id.navi_release -> {
                    // Release is not a pager page. After 200 ms, once the bar has applied its own
                    // check, item 1 is unchecked and the item at mPosition is re-checked. The bar
                    // then matches the page that is still visible.
                    mainScope.launch {
                        delay(200)
                        mBinding.navView.menu.getItem(1)
                            .setChecked(false)
                        mBinding.navView.menu.getItem(mPosition)
                            .setChecked(true)
                    }
                    //需要登录
                    if (LoginServiceProvider.isLogin()) {
                        //发布商品
                        ARouter.getInstance().build("/main/activity/goods_release")
                            .navigation()
                    } else {
                        // When logged out, the tap opens the login flow and no page changes.
                        LoginServiceProvider.login(this)
                    }
                }

                R.id.navi_activity -> {
                    // onPageSelected sets mPosition once the page is open to this user.
                    mBinding.vpMain.setCurrentItem(2, false)
                }

                R.id.navi_mine -> {
                    mBinding.vpMain.setCurrentItem(3, false)
                    mPosition = 3
                }
            }
            true
        }
        val bottomBav = mBinding.navView
        // The bar's long-click behaviour is replaced before any user interaction.
        disableNavViewLongClick(bottomBav)


        //底部导航禁止滑动
        mBinding.vpMain.isUserInputEnabled = false
        //监听滑动的下标
        mBinding.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This callback also runs for page changes made in code, such as from onNewIntent or
            // the launch "index", so the bar check and mPosition follow them too.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.navView.menu.getItem(position)
                            .setChecked(true)
                        mPosition = 0
                    }

                    1 -> {
                        mBinding.navView.menu.getItem(position)
                            .setChecked(true)
                        mPosition = 1
                    }

                    2 -> {
                        mBinding.navView.menu.getItem(position)
                            .setChecked(true)
                        // Page 2 needs a logged-in user. When logged out, mPosition still holds
                        // the previous page: the pager goes back to it once the bar has taken
                        // this tap, and the login flow is opened from here.
                        if (!LoginServiceProvider.isLogin()) {
                            mBinding.vpMain.post { mBinding.vpMain.setCurrentItem(mPosition, false) }
                            LoginServiceProvider.login(this@MainActivity)
                        } else {
                            mPosition = 2
                        }
                    }

                    3 -> {
                        mBinding.navView.menu.getItem(position)
                            .setChecked(true)
                        mPosition = 3
                    }

                }
            }

        })

        // The lambda shows the press-again tip. AppExit decides when that tip appears and when the
        // app actually exits.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppExit.onBackPressed(this@MainActivity, {
                    ToastUtils.showTips(this@MainActivity.getString(R.string.app_exit_one_more_press))
                })
            }
        })
        // A cold start honours "index" as onNewIntent does for a running activity.
        mBinding.vpMain.setCurrentItem(intent.getIntExtra("index", 0), false)

    }

    private fun notificationRequest() {
        // Reads -1 when the key was never written. A 0 is stored only on the one channel compared
        // here, so on that channel the request is made once per install. Other channels request
        // again on every launch on Android 13 and later.
        val result = MMKV.defaultMMKV().decodeInt("notification_permission_request", -1)
        val channel = ChannelUtils.getChannel()
        if ("Huawei" == channel && result == 0) {
            return
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    4097
                )
            }
            if ("Huawei" == channel) {
                MMKV.defaultMMKV()
                    .encode("notification_permission_request", 0)
            }
        }
    }

    private fun fetchOAID() {
        runCatching {
            // The OAID support check and lookup are started on the IO scope. The result comes back
            // through the IGetter callbacks.
            ioScope.launch {
                if (DeviceID.supportedOAID(this@MainActivity)) {
                    DeviceID.getOAID(this@MainActivity, object : IGetter {
                        override fun onOAIDGetComplete(result: String?) {
                            val androidId = DeviceUtils.getAndroidID()
                            // Nothing is sent only when both IDs are empty. If just the OAID is
                            // missing, an empty string is posted along with the Android ID.
                            if (result.isNullOrEmpty() && androidId.isNullOrEmpty()) return
                            // The callback comes off the main thread; observe must run on it.
                            runOnUiThread {
                            mViewModel.postAdvertise(result ?: "", androidId) { }
                                .observe(this@MainActivity) { result ->
                                }
                            }
                        }

                        override fun onOAIDGetError(error: Exception?) {

                        }
                    })
                }
            }
        }

    }

    override fun initData() {
        super.initData()
        initObserve()
        eventCoupon()
        checkRunPermission()
    }

    private fun checkRunPermission() {
        // When AppUtils.checkCpuByCompliance returns true, the activity finishes straight after
        // setup.
        if (AppUtils.checkCpuByCompliance()) {
            finish()
        }
    }

    private fun initObserve() {
        // The popup shows only for a non-null result whose hasUpdate is true. isDestroyOnDismiss
        // makes XPopup drop the window once it is dismissed.
        mViewModel.getAppUpdate { }
            .observe(this) { result ->
                if (result != null) {
                    if (result.hasUpdate) {
                        val window = CustomUpdateWindow(this@MainActivity)
                        window.setData(result)
                        XPopup.Builder(this@MainActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(window)
                            .show()
                    }
                }
            }

        // userData is filled by the getUserinfo call in initUserInfo. Each non-null value is saved
        // through UserServiceProvider.
        mViewModel.userData.observe(this) { result ->
            if (result != null) {
                UserServiceProvider.saveUserInfo(result)
            }
        }
    }

    private fun eventCoupon() {
        // The dialog opens only when isSuccess is exactly true, so a null isSuccess counts as no
        // coupon. The method runs from initData and again on each login event.
        mViewModel.eventCoupon(1).observe(this) { response ->
            if (response.isSuccess == true) {
                CouponShowDialog.Builder(this).apply {
                    setResponse(response)
                }.show()
            }
        }
    }

    /**
     * createFragment returns the instances held in fragments rather than new ones. Pages restored
     * with the activity are the adapter's own and are not asked for again.
     */
    private inner class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun isEnableNavigationHeight(): Boolean {
        return false
    }

    /**
     * For a running activity, the page comes from the intent's "index", defaulting to 0. The bar
     * is checked first and then the pager moves, after which onPageSelected applies its per-page
     * rules, including the login check for page 2.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val index = it.getIntExtra("index", 0)
            mBinding.navView.menu.getItem(index)
                .setChecked(true)
            mBinding.vpMain.setCurrentItem(index, false)
        }

    }


    /**
     * The bar's first child is expected to be a ViewGroup holding the item views. Each item gets a
     * long-click listener that consumes the event, so a long press triggers nothing else.
     */
    private fun disableNavViewLongClick(bottomNavigationView: BottomNavigationView) {
        if (bottomNavigationView.childCount >= 0) {
            val viewGroup = bottomNavigationView.getChildAt(0)
            if (viewGroup is ViewGroup) {
                for (i in 0 until viewGroup.childCount) {
                    viewGroup.getChildAt(i).setOnLongClickListener { true }
                }
            }
        }
    }


    /**
     * Receives 1 for a cold start and 2 for a hot start, matching the values set in
     * appStartStatus.
     */
    private fun startup(startModel: Int) {
        mViewModel.startup(startModel)
    }
}
