package com.talnonex.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.sun.net.httpserver.HttpServer
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.service.ILoginService
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.callback.IApiErrorCallback
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.CookiesManager
import com.talnonex.network.manager.HttpManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.network.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.net.InetSocketAddress

/** Login state for the network tests while no login module serves "/login/service/login". */
class TestLoginService : ILoginService {
    private var info: LoginInfo? = null
    override fun isLogin() = info != null
    override fun login(context: Context) {}
    override fun logout() { info = null }
    override fun saveLoginInfo(loginInfo: LoginInfo?) { info = loginInfo }
    override fun getLoginInfo() = info
    override fun accelerateLoginPage() {}
    override fun init(context: Context?) {}
}

/** What an IApiErrorCallback was told. */
class ErrorCapture : IApiErrorCallback {
    var code: Int? = null
    var message: String? = null
    var loginFail = false
    override fun onError(code: Int?, error: String?) { this.code = code; message = error }
    override fun onLoginFail(code: Int?, error: String?) { onError(code, error); loginFail = true }
}

/**
 * Leaves the app as its start does (application, storage, toasts, routing), logged out with no
 * cookies, then points the client at [baseUrl] the way LayoutSelectNetworkPopup does.
 */
fun prepareApp(baseUrl: String) {
    val app = RuntimeEnvironment.getApplication()
    OlsAppHelper.application = app
    OlsAppHelper.isDebug = true
    Utils.init(app)
    // An online device: the active network reaches the internet
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    MMKV.initialize(app)
    ToastUtils.init(app)
    try { ARouter.getInstance() } catch (e: InitException) {
        // ARouter's init reads the app's versionName, which the test manifest leaves out
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        ARouter.init(app)
    }
    // ARouter keeps the first application it was given; each test has its own
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    if (runCatching { LoginServiceProvider.loginService }.isFailure) {
        LoginServiceProvider.loginService = TestLoginService()
    }
    LoginServiceProvider.logout()
    CookiesManager.clearCookies()
    BASE_URL = baseUrl
    HttpManager.setChangeUrl()
    ApiManager.setChangeUrl()
}

/** Runs a request as the view models do, reporting failures to the returned capture. */
fun <T> callThroughViewModel(request: suspend () -> BaseResponse<T>?): Pair<T?, ErrorCapture> {
    val capture = ErrorCapture()
    val result = runBlocking { object : BaseViewModel() {}.safeApiCallWithResult(capture, request) }
    return result to capture
}

/** A loopback server answering every request with [status] and [body]. */
fun fixedServer(status: Int, body: String): HttpServer =
    HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

fun HttpServer.baseUrl() = "http://127.0.0.1:${address.port}/api/"

/**
 * Drops the Application blankj's Utils keeps, so later tests don't get this test's one (a start
 * sets it anew).
 */
fun releaseApp() {
    Utils::class.java.getDeclaredField("sApp").apply { isAccessible = true }.set(null, null)
}
