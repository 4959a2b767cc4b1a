package com.talnonex.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.model.LoginBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.login.service.LoginService
import com.talnonex.network.prepareApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter

/** The shop as the app reaches it: a fresh backend stand-in, the app pointed at it, logged out. */
fun openShop(): BackendServer {
    val server = BackendServer.start(0)
    prepareApp(server.baseUrl())
    LoginServiceProvider.loginService = LoginService()
    LoginServiceProvider.logout()
    return server
}

/** Logs in as the password login screen does: backend auth/login, then the login info is saved. */
fun logIn(mobile: String = "13800000000") {
    val info = runBlocking { ApiManager.api.login(LoginBody(1, mobile, "abc123456")) }.data
    LoginServiceProvider.saveLoginInfo(info ?: error("login failed"))
}

/** Runs the main looper until [done] holds (network answers arrive on other threads). */
fun waitFor(what: String = "condition", state: () -> Any? = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what ${state()}")
}

/** Clicks a view set up with the app's debounced onClick (one click per half second and view). */
fun View.tap() {
    Thread.sleep(510)
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A {
    val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
    extras.forEach { (k, v) ->
        when (v) {
            is String -> intent.putExtra(k, v)
            is Int -> intent.putExtra(k, v)
            is android.os.Parcelable -> intent.putExtra(k, v)
        }
    }
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/**
 * Registers [path] in ARouter the way a generated route table does (none is built yet), with
 * ARouter's own interceptor service, so the app's ARouter navigation starts [target].
 */
fun route(path: String, target: Class<out Activity>) {
    ARouter.getInstance()
    val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    @Suppress("UNCHECKED_CAST")
    fun <T> field(name: String) = warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as T
    val groups = field<MutableMap<String, Any>>("groupsIndex")
    if (!groups.containsKey("arouter")) {
        com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`().loadInto(field("groupsIndex"))
        com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`().loadInto(field("providersIndex"))
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
    // ARouter keeps the Application of the test that initialised it; navigation starts from this one
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    val group = path.split("/")[1]
    field<MutableMap<String, RouteMeta>>("routes")[path] =
        RouteMeta.build(RouteType.ACTIVITY, target, path, group, null, -1, Int.MIN_VALUE)
}

/** Waits for the app to start an activity and returns its Intent. */
fun awaitStarted(): Intent {
    var started: Intent? = null
    waitFor("an activity start") { started = nextStarted(); started != null }
    return started!!
}

/** Stands for a screen outside this area that the app navigates to. */
class OtherScreen : Activity()
class LoginScreen : Activity()

/** The popup the app showed last over [activity]. */
fun lastPopup(activity: Activity): View {
    val decor = activity.window.decorView as android.view.ViewGroup
    return decor.getChildAt(decor.childCount - 1)
}
fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!
