package com.talnonex.ols

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.talnonex.ols.ui.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.util.Properties

/**
 * The program's start on this machine, where Robolectric is the app's host: the backend stand-in
 * runs here, the app's own base-URL setting (the MMKV keys LayoutSelectNetworkPopup saves) points
 * at it, then the application and the launcher activity are created as a device creates them, each
 * activity the app starts is brought up in turn, and each screen reached is written as a PNG under
 * app/target/start/. Run: see README ("Start"). On the first run the privacy popup is answered with
 * "agree", as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
class AppStart {

    companion object {
        private val out = File("target/start").apply { mkdirs() }
        private lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun device() {
            backend = BackendServer.start(Integer.getInteger("backend.port", 0))
            // The device's stored data: the server choice, kept across starts like the app's own files
            val store = File(out, "mmkv").apply { mkdirs() }
            val file = File(store, "mmkv.default")
            val values = Properties()
            if (file.exists()) file.inputStream().use { values.load(it) }
            values.setProperty("is_release", "b:false")
            values.setProperty("is_debug_or_custom", "b:false")
            values.setProperty("custom_rul", "s:" + backend.baseUrl())
            file.outputStream().use { values.store(it, null) }
            System.setProperty("mmkv.root", store.absolutePath)
            println("start: backend stand-in at ${backend.baseUrl()}")
        }
    }

    @Test
    fun start() {
        // The device is online: its active network reaches the internet (here, this machine)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.talnonex.ols", SplashActivity::class.java.name)
        var cls: Class<out Activity>? = SplashActivity::class.java
        var n = 0
        while (intent != null && cls != null && n < 10) {
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle()
            shoot(activity, ++n)
            if (activity is SplashActivity) {
                activity.window.decorView.findViewById<View?>(R.id.atvConfirm)?.let {
                    it.performClick()
                    settle()
                }
            }
            intent = shadowOf(activity.application).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            cls = intent?.component?.let { Class.forName(it.className) as Class<out Activity> }
        }
        println("start: ${n} screens, stopping the backend stand-in")
        backend.stop()
    }

    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun shoot(activity: Activity, n: Int) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(out, String.format("%02d-%s.png", n, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen ${activity.javaClass.name} -> ${file.path}")
    }
}
