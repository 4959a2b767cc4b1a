package com.talnonex.user

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import com.talnonex.common.model.LoginBody
import com.talnonex.common.model.UserData
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.prepareApp
import com.talnonex.user.service.UserService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** A fresh backend stand-in with the app pointed at it, as its start does; stop it after the test. */
fun startBackend(): BackendServer = BackendServer.start(0).also {
    prepareApp(it.baseUrl())
    UserServiceProvider.userService = UserService()
}

/** Logs in with the password as the login screen does, keeping the login info and the phone. */
fun login(mobile: String, password: String = "abc123456") {
    val info = runBlocking { ApiManager.api.login(LoginBody(1, mobile, password)) }.data
    LoginServiceProvider.saveLoginInfo(info)
    UserServiceProvider.saveUserPhone(mobile)
}

/** The logged-in user as the stand-in holds it. */
fun serverUser(): UserData = runBlocking { ApiManager.api.getUserinfo() }.data

/** Runs the main looper while requests answer, until [done] holds (or about 5 s pass). */
fun settle(done: () -> Boolean = { false }) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(25))
        if (done()) return
        Thread.sleep(25)
    }
}

/** Waits past the click debounce, then clicks. */
fun View.tap() {
    Thread.sleep(520)
    performClick()
    ShadowLooper.idleMainLooper()
}

fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

fun <V : View> Activity.view(id: Int): V = window.decorView.findViewById<V>(id)!!

/** Toasts shown so far (ToastUtils logs each one under "toast"). */
fun toasts(): List<String> = ShadowLog.getLogsForTag("toast").map { it.msg }
