package com.talnonex.login

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.HttpManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app after its start (OlsApplication), online, logged out, pointed at [server] the way
 * LayoutSelectNetworkPopup does.
 */
fun startApp(server: BackendServer): Application {
    val app = RuntimeEnvironment.getApplication()
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    // ARouter keeps the first application it was given; each test has its own
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    LoginServiceProvider.logout()
    UserServiceProvider.saveUserPhone(null)
    BASE_URL = server.baseUrl()
    HttpManager.setChangeUrl()
    ApiManager.setChangeUrl()
    return app
}
