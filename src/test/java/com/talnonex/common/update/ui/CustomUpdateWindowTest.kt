/*
 * Tests CustomUpdateWindow shown through XPopup: the version name, cancel dismissing the window,
 * cancel being hidden for a forced update, and the update button downloading the APK. For the
 * download, a local HttpServer on the loopback address serves fixed bytes. The test then polls the
 * activity's files folder until an .apk file appears and compares its bytes with what was served.
 */
package com.talnonex.common.update.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.lxj.xpopup.XPopup
import com.sun.net.httpserver.HttpServer
import com.talnonex.common.databinding.ViewUpdateDialogCoolBinding
import com.talnonex.common.model.AppUpdateData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class CustomUpdateWindowTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Idling the main looper after show makes popupImplView exist and be filled before it is
     * bound.
     */
    private fun show(data: AppUpdateData): Pair<CustomUpdateWindow, ViewUpdateDialogCoolBinding> {
        val window = CustomUpdateWindow(activity).apply { setData(data) }
        XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(window).show()
        shadowOf(Looper.getMainLooper()).idle()
        return window to ViewUpdateDialogCoolBinding.bind(window.popupImplView)
    }

    @Test
    fun cancelDismissesAtTheFirstTapAndIsHiddenForAForcedUpdate() {
        // Only the fourth argument differs from the forced case below, and with false the cancel
        // button stays visible.
        val (window, binding) = show(AppUpdateData(true, "2.0.0", "", false, "fixes"))
        assertEquals("2.0.0", binding.tvUpdateVersionName.text.toString())
        binding.btnUpdateCancel.performClick()
        // A null parent shows the window was taken off screen by the first tap.
        assertNull(window.parent)

        val (_, forced) = show(AppUpdateData(true, "2.0.0", "", true, "fixes"))
        assertEquals(View.GONE, forced.btnUpdateCancel.visibility)
    }

    @Test
    fun updateDownloadsTheApkFromTheGivenUrl() {
        // Bytes 0..255 repeating make a misplaced or truncated write show up in the byte
        // comparison.
        val apk = ByteArray(20_000) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back from server.address when the
        // URL is built.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/app.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/app.apk"
            val (_, binding) = show(AppUpdateData(true, "2.0.0", url, false, "fixes"))
            binding.btnUpdateSure.performClick()
            var file: File? = null
            val deadline = System.currentTimeMillis() + 10_000
            // The download happens off the test thread, so the files folder is polled every 50 ms
            // for up to 10 seconds.
            while (file == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                file = activity.filesDir.listFiles { f -> f.name.endsWith(".apk") }?.firstOrNull()
            }
            assertNotNull(file)
            assertArrayEquals(apk, file!!.readBytes())
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
