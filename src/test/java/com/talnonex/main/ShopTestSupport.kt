package com.talnonex.main

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.login.service.LoginService
import com.talnonex.network.prepareApp
import com.talnonex.stopBackend
import com.talnonex.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta

/** The shop as the app reaches it: a fresh backend stand-in, the app pointed at it, logged out. */
fun openShop(): BackendServer {
    val server = BackendServer.start(0)
    prepareApp(server.baseUrl())
    LoginServiceProvider.loginService = LoginService()
    LoginServiceProvider.logout()
    return server
}

/** Logs out (the login is kept in storage across tests) and stops the backend. */
fun closeShop(server: BackendServer) {
    LoginServiceProvider.logout()
    stopBackend(server)
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/**
 * Points [path] at [target] in ARouter, for screens the route tables (registered by the app's start)
 * leave out or that stand outside this area.
 */
fun route(path: String, target: Class<out Activity>) {
    @Suppress("UNCHECKED_CAST")
    val routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes")
        .apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    routes[path] = RouteMeta.build(RouteType.ACTIVITY, target, path, path.split("/")[1], null, -1, Int.MIN_VALUE)
}

/** Waits for the app to start an activity and returns its Intent. */
fun awaitStarted(): Intent {
    var started: Intent? = null
    waitFor("an activity start") { started = nextStarted(); started != null }
    return started!!
}

/** Stands for a screen outside this area that the app navigates to. */
class OtherScreen : Activity()

/** The popup the app showed last over [activity]. */
fun lastPopup(activity: Activity): View {
    val decor = activity.window.decorView as android.view.ViewGroup
    return decor.getChildAt(decor.childCount - 1)
}
