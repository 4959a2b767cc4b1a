/*
 * Gives activities a fixed startup order in onCreate. It may pad the content view above the
 * navigation bar, forces light mode, calls setContentLayout, registers a network callback, then
 * runs initImmersionBar, initView and initData in that order. Subclasses hook in by overriding
 * these methods and the two network hooks, which always run on the UI thread. A lazily created
 * LoadingUtils backs the loading methods, and onDestroy releases it and unregisters the callback.
 */
package com.talnonex.framework.base

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.gyf.immersionbar.ImmersionBar
import com.talnonex.framework.R
import com.talnonex.framework.utils.LoadingUtils
import com.talnonex.framework.utils.ScreenUtils
import kotlin.math.abs

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 是否开启底部高度
     * 处理底部虚拟导航栏占位导致页面被推走
     */
    open fun isEnableNavigationHeight(): Boolean {
        return true
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }


    open fun setContentLayout() {

    }


    open fun initData() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from measuring or padding is swallowed so onCreate goes on, but
        // setDefaultNightMode is then skipped too.
        runCatching {
            // 处理底部Navigation导航条的悬浮问题
            if (isEnableNavigationHeight()) {
                val screenHeight = abs(ScreenUtils.getScreenHeight(this)) //整个界面包含系统条的高度
                val actualH = abs(ScreenUtils.getActual(this)) //去掉虚拟条的高度
                val statusBar = ImmersionBar.getStatusBarHeight(this) //状态栏高度
                // Example: screen 2400, actual 2232, status bar 80 gives 2400 - 2232 - 80 = 88 px
                // of bottom padding.
                val bottomNavigationHeight = abs(screenHeight - actualH - statusBar) //导航
                // Padding is only applied when the full height exceeds the usable height, meaning
                // a bar takes space.
                if (screenHeight > actualH) {
                    val dcl = window.decorView.findViewById<View>(Window.ID_ANDROID_CONTENT)!!
                    // Keeps the existing start, top and end padding and replaces only the bottom.
                    dcl.setPadding(dcl.paddingStart, dcl.paddingTop, dcl.paddingEnd, bottomNavigationHeight)
                }
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // Runs before initView so the layout's views exist when subclasses look them up.
        setContentLayout()
        // Must be assigned here because onDestroy reads this lateinit field to unregister.
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        initImmersionBar()
        initView(savedInstanceState)
        initData()
    }


    fun showLoading(msg: String?) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading(res: Int) {
        showLoading(getString(res))
    }

    fun showLoading() {
        showLoading(getString(R.string.default_loading))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    /**
     * Created on first use; release in onDestroy creates it if the dialog was never shown.
     */
    private val dialogUtils by lazy { LoadingUtils(mActivity = this) }


    open fun onNetworkAvailable() {}
    open fun onNetworkLost() {}

    private lateinit var connectivityManager: ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Network callbacks do not arrive on the main thread, so each hook is posted to the UI
            // thread.
            this@BaseActivity.runOnUiThread { onNetworkAvailable() }
        }

        override fun onLost(network: Network) {
            this@BaseActivity.runOnUiThread { onNetworkLost() }
        }
    }


    @CallSuper
    override fun onDestroy() {
        dialogUtils.release()
        super.onDestroy()
        connectivityManager.unregisterNetworkCallback(networkCallback)

    }
}
