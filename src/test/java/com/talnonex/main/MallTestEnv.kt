package com.talnonex.main

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.blankj.utilcode.util.Utils
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.login.service.LoginService
import com.talnonex.main.service.MainService
import com.talnonex.main.ui.search.service.SearchService
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.HttpManager
import com.talnonex.user.service.UserService
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * After the app's own start (OlsApplication): an online device, the backend stand-in, the app pointed
 * at it, and the module services the providers hand out.
 */
object MallTestEnv {
    lateinit var server: BackendServer

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // An online device: the active network reaches the internet
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        MMKV.initialize(app)
        Utils.init(app) // on a device the utility library's own provider does this
        server = BackendServer.start(0)
        BASE_URL = server.baseUrl()
        HttpManager.setChangeUrl()
        ApiManager.setChangeUrl()
        MainServiceProvider.mainService = MainService()
        SearchServiceProvider.searchService = SearchService()
        LoginServiceProvider.loginService = LoginService()
        UserServiceProvider.userService = UserService()
    }

    fun stop() = server.stop()

    inline fun <reified T : View> View.all(): List<T> = all(T::class.java)

    fun <T : View> View.all(cls: Class<T>): List<T> = when {
        cls.isInstance(this) -> listOf(cls.cast(this)!!)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(cls) }
        else -> emptyList()
    }
}
