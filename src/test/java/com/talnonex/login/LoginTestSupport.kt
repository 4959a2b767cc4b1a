package com.talnonex.login

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.HttpManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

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

/** Runs the main looper (and so the app's coroutines) until [done], for at most 10 s. */
fun waitUntil(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
    }
}

/** The text of the last toast shown, from its own view where the toast has one. */
fun lastToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(toast.view).joinToString("").ifEmpty { ShadowToast.getTextOfLatestToast() }
}
