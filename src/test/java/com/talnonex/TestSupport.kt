package com.talnonex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import backend.BackendServer
import com.talnonex.common.model.LoginBody
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.network.manager.ApiManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Runs the main looper until [done] holds (answers arrive on other threads); after 20 s fails,
 * telling what [shown] gives.
 */
fun waitFor(what: String = "condition", shown: () -> Any? = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what; shown: ${shown()}")
}

/** Runs the main looper for about 5 s of its clock while answers arrive on other threads. */
fun settle() = repeat(100) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/**
 * Waits until the work a test left running on other threads (requests, image loads) has ended and
 * its main-thread part has run, so none of it lands in the next test's set-up, before its app.
 */
fun quiesce() {
    val pools = listOf("DefaultDispatcher-worker", "OkHttp", "glide-")
    val end = System.currentTimeMillis() + 10_000
    var quiet = 0
    while (quiet < 5 && System.currentTimeMillis() < end) {
        val looper = shadowOf(Looper.getMainLooper())
        val ran = !looper.isIdle
        looper.idle()
        val busy = ran || Thread.getAllStackTraces().keys.any { t -> t.state == Thread.State.RUNNABLE && pools.any { t.name.startsWith(it) } }
        quiet = if (busy) 0 else quiet + 1
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Stops [backend] once the work the test left on other threads has ended (see [quiesce]). */
fun stopBackend(backend: BackendServer) {
    quiesce()
    backend.stop()
}

/** The title of the web page served at [url] (the backend stand-in's page for that path). */
fun webTitle(url: String): String = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
    .use { it.body!!.string() }.substringAfter("<title>").substringBefore("</title>")

/** Clicks a view wired with the app's debounced onClick (one click per half second and view). */
fun View.tap() {
    Thread.sleep(510)
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts the app toasted so far (ToastUtils logs each one under "toast"). */
fun toasts(): List<String> = ShadowLog.getLogsForTag("toast").map { it.msg }

/** The text the app toasted last, or null. */
fun lastToast(): String? = toasts().lastOrNull()

/** The view with [id] in the window (popups included); it must be there. */
fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

/** Logs in by password as the login screen does: backend auth/login, then the login info is kept. */
fun logIn(mobile: String = "13800000000"): LoginInfo {
    val info = runBlocking { ApiManager.api.login(LoginBody(1, mobile, "abc123456")) }.data ?: error("login failed")
    LoginServiceProvider.saveLoginInfo(info)
    return info
}

/** Creates, starts and resumes [cls] with [intent], as the system does for an activity started by the app. */
fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

/** Opens [A] with the extras given: Ints and Parcelables as they are, anything else as its text. */
inline fun <reified A : Activity> start(vararg extras: Pair<String, Any?>): A {
    val intent = Intent()
    extras.forEach { (k, v) ->
        when (v) {
            is Int -> intent.putExtra(k, v)
            is Parcelable -> intent.putExtra(k, v)
            null -> {}
            else -> intent.putExtra(k, v.toString())
        }
    }
    return open(A::class.java, intent)
}
