/*
 * Hosts a web page in a WebView and connects it to native features. initData reads the url extra,
 * appends the login token and a sys flag when the host matches BASE_WEB_URL, and loads it. The
 * page then calls WebViewJsBridge methods, which either run callbacks set in initWidgets or post
 * strings to named LiveDataBus channels that initLiveData observes for this activity's lifecycle.
 * mUrl and mShareBody are state shared by these paths: share data from the page fills mShareBody,
 * which initShare and shareGoods read when the user picks a share target. A Login broadcast
 * rebuilds and reloads the url, and onResume reloads the page while the refresh flag is true.
 */
package com.talnonex.ols.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.GlideEngine
import com.luck.picture.lib.utils.MSandboxFileEngine
import com.lxj.xpopup.XPopup
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.dialog.SharePopup
import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.WebViewBean
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.base.BaseDataBindActivity
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.main.wxapi.UmengShareHelper
import com.talnonex.ols.databinding.ActivityWebviewBinding
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.launch
import java.io.File

/**
 * 大众h5界面
 */
class WebViewActivity : BaseDataBindActivity<ActivityWebviewBinding>() {
    /**
     * Read once, on first access. An absent extra becomes an empty string, so the title bar is
     * blank and the title comparison in initLoadUrl never matches.
     */
    private val mTitle: String by lazy {
        intent?.getStringExtra("title") ?: ""
    }
    /**
     * Filled by initData and possibly extended by initLoadUrl. The Login observer resets it from
     * the intent before extending it again, so the token is never appended twice.
     */
    private var mUrl: String? = null
    /**
     * Answers the page's file input with one image from the gallery, with the camera allowed, and
     * hides the loading view once progress completes.
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            back: ValueCallback<Array<Uri>>?,
            chooser: FileChooserParams?,
        ): Boolean {
            // Returning true below means this client owns the callback, so back gets one value:
            // the file uris on a result, or null on cancel.
            PictureSelector.create(this@WebViewActivity)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setSandboxFileEngine(MSandboxFileEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Each selected item becomes a file: Uri built from its availablePath.
                        // With a maximum of one selection the array holds at most one entry, and a
                        // null result list passes null through.
                        val uris = result?.map {
                            Uri.fromFile(File(it.availablePath))
                        }?.toTypedArray()
                        back?.onReceiveValue(uris)
                    }

                    override fun onCancel() {
                        back?.onReceiveValue(null)
                    }
                })
            return true
        }

        override fun onProgressChanged(webView: WebView?, process: Int) {
            super.onProgressChanged(webView, process)
            // Only the final progress value dismisses the loading view shown in initData. A page
            // that never reaches 100 leaves it showing.
            if (process == 100) {
                dismissLoading()
            }
        }
    }
    /**
     * A plain client keeps link navigation inside this WebView instead of handing it to another
     * app.
     */
    private val mWebViewClient = object : WebViewClient() {}
    /**
     * Set by either the WebViewShare or the shareAction message. While it is null, shares use
     * empty strings and the default description.
     */
    private var mShareBody: ShareBody? = null
    /**
     * Null or false means no reload. It is set through the bridge's refresh listener.
     */
    private var refresh: Boolean? = null

    /**
     * Shape of the JSON that the page sends. Every field has a default, so missing keys keep their
     * empty strings.
     */
    data class ShareBody(
        val type: String = "",
        val title: String = "",
        val description: String = "",
        val url: String = "",
        val icon: String = "",
        val activityId: String = "",
    )

    /**
     * Clients and JavaScript are configured before the bridge is added and before the observers
     * that load urls are registered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initWebView()
        initWidgets()
        initLiveData()
    }

    /**
     * Each channel key must match the string the bridge posts to. The whole block runs inside
     * runCatching, so a failure while registering one observer skips the ones after it.
     */
    private fun initLiveData() {
        runCatching {
            LiveDataBus.get<String>("WebViewShare").observe(this) {
                it?.let {
                    // Share data from the page only reveals the share icon. The popup opens when
                    // the icon is clicked, unlike shareAction, which opens it at once.
                    mShareBody = GsonUtils.fromJson(it, ShareBody::class.java)
                    mBinding.titleBar.rightIcon.setImageResource(com.talnonex.main.R.mipmap.ic_share)
                    mBinding.titleBar.rightIcon.visibility = View.VISIBLE
                }
            }
            LiveDataBus.get<String>("AddEvent").observe(this) {
                it?.let { json ->
                    runCatching {
                        // For example, {"event_name":"a","k":"v"} sends event a with the map
                        // {k=v}, because event_name is removed before sending. A missing
                        // event_name makes the cast throw, and the inner runCatching swallows it.
                        val type = GsonUtils.fromJson<Map<String, String>>(
                            json, object : TypeToken<MutableMap<String, String>>() {}.type
                        ) as MutableMap<String, String>
                        val event = type["event_name"] as String
                        type.remove("event_name")
                        MobclickAgent.onEvent(this, event, type)
                        LogUtil.e("MobclickAgent type:${event}  map:${type}")
                    }
                }
            }
            LiveDataBus.get<String>("CustomerService").observe(this) {
                lifecycleScope.launch { }
            }
            LiveDataBus.get<String>("shareAction").observe(this) {
                mShareBody = GsonUtils.fromJson(it, ShareBody::class.java)
                initShare()
            }
            LiveDataBus.get<String>("setNavBar").observe(this) {
                runCatching {
                    // toBoolean turns anything other than "true", in any letter case, into false
                    // before checkVisible receives it.
                    mBinding.titleBar.checkVisible(it.toBoolean())
                }
            }
            // After a login, the url is rebuilt from the intent so that initLoadUrl can append the
            // new token.
            LiveDataBus.get<Boolean>("Login").observe(this) {
                if (it) {
                    mUrl = intent?.getStringExtra("url")
                    initLoadUrl()
                    // 日志中隐藏token
                    Log.e("url by login", (mUrl ?: "").replace(Regex("token=[^&]*"), "token=***"))
                    mBinding.webView.loadUrl(mUrl ?: "")
                }
            }
        }
    }


    private fun initWidgets() {

        mBinding.titleBar.setMiddleText(mTitle)

        mBinding.titleBar.rightIcon.onClick {
            initShare()
        }

        // The page reaches this object as window.android. Its methods run on a WebView background
        // thread, which is why the view work is wrapped in runOnUiThread.
        val bridge = WebViewJsBridge()
        mBinding.webView.addJavascriptInterface(bridge, "android")
        bridge.setOnTitleListener { title ->
            runOnUiThread { mBinding.titleBar.setMiddleText(title) }
        }
        // Stores the refresh flag from the latest nativeRoute or openNewWeb call, which onResume
        // reads.
        bridge.setOnRefreshListener {
            refresh = it
        }
        bridge.setPopVcListener {
            finish()
        }
        // If the user is logged in and the page host matches BASE_WEB_URL, the id and token are
        // pushed into the page. If the user is logged in and the host differs, nothing happens. If
        // not logged in, the login flow starts and the Login observer reloads later.
        bridge.setToLogin {
            runOnUiThread {
                if (LoginServiceProvider.isLogin()) {
                    if (!isTrustedUrl(mBinding.webView.url)) return@runOnUiThread
                    val getId = LoginServiceProvider.getLoginInfo()?.id
                    val token = LoginServiceProvider.getLoginInfo()?.accessToken
                    val json = JsonObject().also {
                        it.addProperty("id", getId)
                        it.addProperty("token", token)
                    }
                    // The JSON text sits inside single quotes, so the page's setToken receives it
                    // as a string, for example setToken('{"id":…,"token":…}').
                    mBinding.webView.loadUrl("javascript:setToken('${json}')")
                } else {
                    LoginServiceProvider.login(this)
                }
            }
        }
    }

    private fun isTrustedUrl(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return host.equals(Uri.parse(BASE_WEB_URL).host, ignoreCase = true)
    }

    /**
     * Builds a share popup whose selected index goes to shareGoods. Promotion shares also log an
     * event carrying the id query parameter of mUrl.
     */
    private fun WebViewActivity.initShare() {
        val popup = SharePopup(this)
        popup.setListener(object : OnCustomSelectListener {
            override fun onSelect(position: Int) {
                if (mShareBody?.type == "share_promotion") {
                    val value = mUrl?.let {
                        Uri.parse(it)
                    }?.getQueryParameter("id").toString()
                    val params: MutableMap<String, String?> = mutableMapOf()
                    val key = "promotionID"
                    params[key] = value
                    MobclickAgent.onEvent(
                        this@WebViewActivity, "share_promotion", params
                    )
                    LogUtil.e("MobclickAgent type:share_promotion  key:$key  value:$value")
                }
                shareGoods(position)
            }
        })
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    // WebView设置
    private fun initWebView() {

        // The resize mode shrinks the page above the soft keyboard so that focused inputs stay
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mBinding.webView.fitsSystemWindows = true
        mBinding.webView.settings.javaScriptEnabled = true

        mBinding.webView.webChromeClient = mWebChromeClient
        mBinding.webView.webViewClient = mWebViewClient
    }

    override fun initData() {
        mUrl = intent?.getStringExtra("url")

        // A true value, which is the default, takes the branch with AndroidBug5497Workaround and
        // fitsSystemWindows(true), and the same value is passed to checkVisible.
        val titleHide = intent?.getBooleanExtra("title_hide", true) ?: true

        if (!titleHide) {
            ImmersionBar.with(this).fitsSystemWindows(false).init()
        } else {
            AndroidBug5497Workaround.assistActivity(this)
            ImmersionBar.with(this).fitsSystemWindows(true).init()
        }
        mBinding.titleBar.checkVisible(titleHide)

        // The token is appended before the needLogin check and the load, so a logged-in user's
        // first load already carries it.
        initLoadUrl()

        checkUrlByNeedLogin()

        showLoading()
        // 日志中隐藏token
        Log.e("url", (mUrl ?: "").replace(Regex("token=[^&]*"), "token=***"))
        mBinding.webView.loadUrl(mUrl ?: "")
    }

    /**
     * For example, ?needLogin=true while logged out shows the prompt, but the page still loads. A
     * missing parameter gives null, and null.toBoolean() is false.
     */
    private fun checkUrlByNeedLogin() {
        val needLogin = mUrl?.let {
            Uri.parse(it)
        }?.getQueryParameter("needLogin").toBoolean()
        if (needLogin && !LoginServiceProvider.isLogin()) {
            pleaseLogin()
        }
    }

    private fun pleaseLogin() {
        val popup = CustomConfirmPopup(this)
        popup.setData("参与平台活动，请先登录", "")
        popup.setListener({
            LoginServiceProvider.login(this)
        }, null)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    // 设置token
    private fun initLoadUrl() {
        if (mTitle != "隐私政策" && LoginServiceProvider.isLogin() && isTrustedUrl(mUrl)) {
            val token = LoginServiceProvider.getLoginInfo()?.accessToken
            mUrl += when (mUrl?.contains("?")) {
                true -> "&token=${token}&sys=android"
                else -> "?token=${token}&sys=android"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page reloads on every resume while the flag stays true, because nothing here resets
        // it.
        if (refresh == true) {
            mBinding.webView.reload()
        }
    }


    /**
     * Back steps through the page history first and leaves the activity only when no history is
     * left.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    //WebView自动分享方法
    private fun WebViewActivity.shareGoods(index: Int) {
        // Indices 0 to 2 pick a share target, and index 3 copies the link instead. Any other index
        // falls back to the first target.
        val type = when (index) {
            0 -> SHARE_MEDIA.WEIXIN
            1 -> SHARE_MEDIA.WEIXIN_CIRCLE
            2 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
        if (index == 3) {
            ClipboardUtils.copyText(mShareBody?.url)
            ToastUtils.showTips("复制链接成功")
        } else {
            // A null or empty description falls back to the string resource.
            val shareDescription = if (!TextUtils.isEmpty(mShareBody?.description)) {
                mShareBody?.description ?: ""
            } else {
                getString(com.talnonex.common.R.string.share_default_desc)
            }

            UmengShareHelper.shareLink(
                this,
                type,
                mShareBody?.title ?: "",
                shareDescription,
                mShareBody?.url ?: "",
                mShareBody?.icon ?: ""
            )

            // After sharing, the page learns the share type through its appShareActivity function.
            // This is skipped when the type is null or empty.
            if (!TextUtils.isEmpty(mShareBody?.type)) {
                mBinding.webView.loadUrl("javascript:appShareActivity('${mShareBody?.type}')")
            }
        }
    }

    private class WebViewJsBridge() {
        private var onTitle: ((String) -> Unit)? = null
        private var onRefresh: ((Boolean?) -> Unit)? = null
        private var popVc: (() -> Unit)? = null
        private var toLogin: (() -> Unit)? = null

        @JavascriptInterface
        fun toast(msg: String) {
            ToastUtils.showTips(msg)
        }

        @JavascriptInterface
        fun popvc() {
            popVc?.invoke()
        }

        @JavascriptInterface
        fun setTitle(msg: String) {
            onTitle?.invoke(msg)
        }

        @JavascriptInterface
        fun setShareData(msg: String) {
            // Routes the message to the WebViewShare observer registered in initLiveData.
            LiveDataBus.get<String>("WebViewShare").post(msg)
        }

        @JavascriptInterface
        fun addEvent(msg: String) {
            LiveDataBus.get<String>("AddEvent").post(msg)
        }

        @JavascriptInterface
        fun customerService(msg: String) {
            LiveDataBus.get<String>("CustomerService").post(msg)
        }

        @JavascriptInterface
        fun nativeRoute(url: String?) {
            // Navigation is handed to JumpLinkHelper first. Then a refresh query parameter, for
            // example ...?refresh=true, sets the flag that onResume checks, and a missing
            // parameter passes null.
            JumpLinkHelper.jumpLink(url)
            runCatching {
                val query = url?.let {
                    Uri.parse(it)
                }
                val refresh = query?.getQueryParameter("refresh")
                onRefresh?.invoke(refresh?.toBoolean())
            }
        }

        @JavascriptInterface
        fun shareAction(msg: String) {
            LiveDataBus.get<String>("shareAction").post(msg)
        }

        @JavascriptInterface
        fun openNewWeb(msg: String?) {
            val parseBean = Gson().newBuilder().serializeNulls().create().fromJson(
                msg, WebViewBean::class.java
            )
            // Relative urls get BASE_WEB_URL prepended: a url of "p/1" opens BASE_WEB_URL + "p/1",
            // while anything starting with http is used as is. An empty url opens nothing, but the
            // refresh value is still forwarded.
            if (!android.text.TextUtils.isEmpty(parseBean.url)) {
                if (parseBean.url?.startsWith("http") == true) {
                    JumpLinkHelper.jumpLink(parseBean.url, parseBean)
                } else {
                    JumpLinkHelper.jumpLink(BASE_WEB_URL + parseBean.url, parseBean)
                }
            }

            onRefresh?.invoke(parseBean?.refresh)
        }

        @JavascriptInterface
        fun setNavBar(msg: String) {
            LiveDataBus.get<String>("setNavBar").post(msg)
        }

        @JavascriptInterface
        fun toLogin() {
            toLogin?.invoke()
        }

        fun setToLogin(block: () -> Unit) {
            toLogin = block
        }

        fun setPopVcListener(block: () -> Unit) {
            popVc = block
        }

        fun setOnTitleListener(block: (String) -> Unit) {
            onTitle = block
        }

        fun setOnRefreshListener(block: (Boolean?) -> Unit) {
            onRefresh = block
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to UmengShareHelper after the base class has handled it.
        UmengShareHelper.handleActivityResult(requestCode, resultCode, data)
    }
}
