/*
 * Exercises the settings area against the test backend. It covers the address count and cache
 * size, clearing the cache, logging out, the about screen's update offer, changing the mobile
 * number with an SMS code and cancelling the account. Each test instance starts its own backend,
 * which is stopped after the test. Effects are checked on the server through serverUser or direct
 * API calls. The SMS code is read from standard output, captured while the code is requested.
 */
package com.talnonex.user.setting

import android.widget.EditText
import android.widget.TextView
import com.talnonex.common.manager.FileManager
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.LoginBody
import com.blankj.utilcode.util.AppUtils
import com.talnonex.logIn
import com.talnonex.network.callThroughViewModel
import com.talnonex.network.error.ERROR
import com.talnonex.open
import com.talnonex.stopBackend
import com.talnonex.tap
import com.talnonex.toasts
import com.talnonex.user.about.AboutUsActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.user.R
import com.talnonex.user.repository.UserRepository
import com.talnonex.user.serverUser
import com.talnonex.user.startBackend
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * JUnit makes one instance per test method, so each test gets its own backend.
     */
    private val backend = startBackend()

    @After
    fun stop() = stopBackend(backend)

    @Test
    fun settingsShowsAddressCountAndCacheSizeAndClearsIt() {
        logIn("13800000000")
        // One address is added through the repository, so the settings screen should count one.
        runBlocking { UserRepository().addedAddress(AddedAddressBody("0", "张三", "13811112222", 440305, "科技园1号")) }
        // A 512 KB file under the app root gives the cache a known non-zero part, and clearing
        // must delete it.
        val cached = File(FileManager.getAppRootDir(), "pics/a.bin").apply { parentFile?.mkdirs(); writeBytes(ByteArray(512 * 1024)) }
        val app = RuntimeEnvironment.getApplication()
        // The expected text is computed with FileManager over the root and image directories, so
        // the size format is not hard-coded here.
        val size = FileManager.getTotalCacheSize(app, FileManager.getAppRootDir(), FileManager.getImageDirectory(app).absolutePath)

        val settings = open(SettingActivity::class.java)
        val count = settings.view<TextView>(R.id.atvAddressNumber)
        val cache = settings.view<TextView>(R.id.atvCache)
        // Both values load asynchronously. The cache text must equal the computed string exactly.
        waitFor { count.text == "1个" && cache.text == size }
        assertEquals("1个", count.text)
        assertEquals(size, cache.text)

        settings.view<TextView>(R.id.atvClearCache).tap()
        // After clearing, the size reads 0KB.
        waitFor { cache.text == "0KB" }
        assertEquals("0KB", cache.text)
        assertFalse(cached.exists())
    }

    @Test
    fun logoutAfterTheConfirmEndsTheSession() {
        logIn("13800000000")
        val settings = open(SettingActivity::class.java)
        settings.view<TextView>(R.id.atvLogout).tap()
        // Logging out goes through the common confirm popup.
        settings.view<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        waitFor { settings.isFinishing }
        assertTrue(settings.isFinishing)
        // A user-info call after logout must return no data and the not-logged-in error code.
        val (user, error) = callThroughViewModel { ApiManager.api.getUserinfo() }
        assertNull(user)
        assertEquals(ERROR.UNLOGIN.code, error.code)
    }

    @Test
    fun aboutUsOffersTheNewerVersion() {
        val about = open(AboutUsActivity::class.java)
        // The version label is V followed by the app's version name.
        assertEquals("V${AppUtils.getAppVersionName()}", about.view<TextView>(R.id.atvVersionName).text.toString())
        about.view<TextView>(R.id.atvVersionUpdate).tap()
        // The update dialog is looked up through the window's decor view until it is attached.
        waitFor { about.window.decorView.findViewById<TextView>(com.talnonex.common.R.id.tv_update_version_name) != null }
        assertEquals("2.1.0", about.view<TextView>(com.talnonex.common.R.id.tv_update_version_name).text.toString())
    }

    @Test
    fun changeMobileTakesOnlyTheRightCode() {
        logIn("13800000000")
        val screen = open(ChangeMobileActivity::class.java)
        screen.view<EditText>(R.id.cetMobile).setText("13700000000")
        // Standard output is captured only while the code is requested. Waiting for the success
        // toast inside the block means the request finishes before the capture ends.
        val sms = readSms { screen.view<TextView>(R.id.atvGetCode).tap(); waitFor { toasts().contains("获取验证码成功") } }
        // The printed line carries the six-digit code for the new number.
        val code = Regex("SMS code for 13700000000: (\\d{6})").find(sms)!!.groupValues[1]

        // Any six digits other than the real code will do: 111111 when the real code is 000000,
        // and 000000 otherwise.
        val wrong = if (code == "000000") "111111" else "000000"
        screen.view<EditText>(R.id.cetVerificationCode).setText(wrong)
        screen.view<TextView>(R.id.atvSubmit).tap()
        waitFor { toasts().contains("验证码错误") }
        assertTrue(toasts().contains("验证码错误"))
        // A wrong code leaves the server's mobile unchanged.
        assertEquals("13800000000", serverUser().mobile)

        screen.view<EditText>(R.id.cetVerificationCode).setText(code)
        screen.view<TextView>(R.id.atvSubmit).tap()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("13700000000", serverUser().mobile)
    }

    @Test
    fun cancelAccountRemovesTheUser() {
        // Logs in with a different account from the other tests.
        logIn("13900000000")
        val screen = open(CancelAccountActivity::class.java)
        screen.view<TextView>(R.id.atvCancelAccount).tap()
        screen.view<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)

        // After cancellation, a login with that number must fail with the not-registered message.
        val (info, error) = callThroughViewModel { ApiManager.api.login(LoginBody(1, "13900000000", "abc123456")) }
        assertNull(info)
        assertEquals("该手机号未注册", error.message)
    }

    /** What the stand-in printed (its SMS gateway) while [block] ran. */
    private fun readSms(block: () -> Unit): String {
        // The original stream is kept so the finally block can restore it even if block throws.
        val out = System.out
        val copy = ByteArrayOutputStream()
        // Autoflush is on, so each println reaches the buffer at once.
        System.setOut(PrintStream(copy, true))
        try { block() } finally { System.setOut(out) }
        return copy.toString()
    }
}
