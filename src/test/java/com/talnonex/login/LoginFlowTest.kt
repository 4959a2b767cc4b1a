/*
 * Runs the login screens under Robolectric against a BackendServer started on a free port. It
 * covers SMS code, password and one-key login, refusal of bad input, the code button's 60-second
 * countdown, forgetting and then changing a password, the password rules, the server switch opened
 * from the logo, and logout. setUp starts the server, points the app at it through startApp, and
 * clears the SIM number; tearDown clears it again and stops the server. Work done off the test
 * thread is awaited with waitFor, and toasts are read with lastToast. Results are checked through
 * what LoginServiceProvider and UserServiceProvider hold.
 */
package com.talnonex.login

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.mobile.auth.gatewayauth.AuthPageActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.talnonex.common.constant.BASE_URL
import com.talnonex.common.constant.BASE_URL_RELEASE
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.UserServiceProvider
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.lastToast
import com.talnonex.login.login.LoginActivity
import com.talnonex.login.login.LoginRepository
import com.talnonex.login.login.OneKeyLogActivity
import com.talnonex.login.password.ForgetPasswordActivity
import com.talnonex.login.password.ModifyLoginPasswordActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.stopBackend
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.HttpException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    /**
     * A new server is made for each test, and smsCode reads back the codes it issued.
     */
    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // startApp also logs out and clears the saved phone, so every test starts logged out.
        app = startApp(server)
        // With no SIM number set, one-key login has nothing to use unless a test sets one.
        PhoneNumberAuthHelper.setSimNumber(null)
    }

    @After
    fun tearDown() {
        // Clearing the number again keeps one test's SIM from leaking into the next.
        PhoneNumberAuthHelper.setSimNumber(null)
        stopBackend(server)
    }

    /**
     * The "LoginType" extra picks the page's mode: these tests use 1 for password login and 2 for
     * login by SMS code.
     */
    private fun loginPage(type: Int) = Robolectric.buildActivity(
        LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("LoginType", type)
    ).setup().get()

    /**
     * Opens the password change page for the given phone through the "phone_number" extra.
     */
    private fun modifyPage(phone: String) = Robolectric.buildActivity(
        ModifyLoginPasswordActivity::class.java,
        Intent(app, ModifyLoginPasswordActivity::class.java).putExtra("phone_number", phone)
    ).setup().get()

    /** A tap the click debounce lets through however soon it follows the last. */
    private fun tap(view: View) {
        // Storing 0L under click_time_stamp just before performClick is how the tap passes the
        // debounce.
        view.setTag(com.talnonex.framework.R.id.click_time_stamp, 0L)
        view.performClick()
    }

    @Test
    fun smsCodeLoginHoldsTheTokenAndPhone() {
        val phone = "13700000001"
        val page = loginPage(2)
        var loggedInAtEvent: Boolean? = null
        // The observer is tied to the page and records whether a login is already saved at the
        // moment the "Login" event arrives.
        LiveDataBus.get("Login").observe(page) { loggedInAtEvent = LoginServiceProvider.isLogin() }
        page.mBinding.cetPhone.setText(phone)
        tap(page.mBinding.atvGetCode)
        // The code is sent in the background, so the test waits until the server holds one for
        // this phone.
        waitFor("the code") { server.smsCode(phone, 1) != null }
        page.mBinding.cetCodeOrPassword.setText(server.smsCode(phone, 1))
        // The agreement box is ticked in every flow that is meant to get past the login tap.
        page.mBinding.acbAgreementCb.isChecked = true
        tap(page.mBinding.atvLogin)
        // The page finishing is the sign that the login went through.
        waitFor("the login") { page.isFinishing }

        // The saved login must carry a non-empty access token.
        assertFalse(LoginServiceProvider.getLoginInfo()?.accessToken.isNullOrEmpty())
        assertEquals(phone, UserServiceProvider.getUserPhone())
        // Observers of "Login" already find the login saved
        assertEquals(true, loggedInAtEvent)
    }

    @Test
    fun passwordLogin() {
        val page = loginPage(1)
        page.mBinding.cetPhone.setText("13800000000")
        page.mBinding.cetCodeOrPassword.setText("abc123456")
        page.mBinding.acbAgreementCb.isChecked = true
        tap(page.mBinding.atvLogin)
        waitFor("the login") { page.isFinishing }

        // This phone and password belong to the server's user "1001".
        assertEquals("1001", LoginServiceProvider.getLoginInfo()?.id)
    }

    @Test
    fun emptyPhoneAndWrongCodeAreRefused() {
        val phone = "13800000000"
        val page = loginPage(2)
        // With no phone entered, the code request is refused locally with a toast.
        tap(page.mBinding.atvGetCode)
        assertEquals("请输入手机号", lastToast())
        // The login tap with no phone shows the error_phone_number string.
        tap(page.mBinding.atvLogin)
        assertEquals(app.getString(R.string.error_phone_number), lastToast())

        page.mBinding.cetPhone.setText(phone)
        tap(page.mBinding.atvGetCode)
        waitFor("the code") { server.smsCode(phone, 1) != null }
        val code = server.smsCode(phone, 1)!!
        // Each digit is moved up by one modulo 10, so "123459" becomes "234560"; the code is
        // surely wrong yet keeps its length and stays all digits.
        page.mBinding.cetCodeOrPassword.setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        page.mBinding.acbAgreementCb.isChecked = true
        tap(page.mBinding.atvLogin)
        // errorListLiveData getting a value shows the server's refusal has been handled.
        waitFor("the refusal") { page.mViewModel.errorListLiveData.value != null }

        assertEquals("验证码错误", lastToast())
        assertFalse(LoginServiceProvider.isLogin())
        // After the refusal the user stays logged out and the page stays open.
        assertFalse(page.isFinishing)
    }

    @Test
    fun codeButtonCountsDownSixtySeconds() {
        val page = loginPage(2)
        val button = page.mBinding.atvGetCode
        page.mBinding.cetPhone.setText("13800000000")
        tap(button)
        // The button is disabled once the code request succeeds and the countdown begins.
        waitFor("the countdown") { !button.isEnabled }
        assertEquals("重新发送(60s)", button.text.toString())

        // 59 one-second steps of the looper clock take the label from 60s down to 1s.
        repeat(59) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals("重新发送(1s)", button.text.toString())
        assertFalse(button.isEnabled)

        // The sixtieth second ends the countdown: the label goes back and the button is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun oneKeyLoginLogsInTheSimNumbersUser() {
        PhoneNumberAuthHelper.setSimNumber("13900000000")
        val hostController = Robolectric.buildActivity(OneKeyLogActivity::class.java).setup()
        val host = hostController.get()
        // Setting up the host starts the auth page, and the started intent is read from the host's
        // shadow.
        val authIntent = shadowOf(host).nextStartedActivity
        assertEquals(AuthPageActivity::class.java.name, authIntent.component?.className)
        // The auth page is built from the very intent the host started.
        val auth = Robolectric.buildActivity(AuthPageActivity::class.java, authIntent).setup().get()
        // The auth page is translucent (its manifest theme), so on a device the app's page behind it is paused, not stopped
        assertTrue(auth.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false))
        // Pausing the host matches what a device does behind a translucent page.
        hostController.pause()
        auth.loginButton.performClick()
        // The consent alert the app asks for; agreeing logs in at once
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the host and the auth page must be finishing after the one-key login.
        waitFor("the one-key login") { host.isFinishing && auth.isFinishing }

        // The SIM number's user on the server has the id "1002".
        assertEquals("1002", LoginServiceProvider.getLoginInfo()?.id)
    }

    @Test
    fun oneKeyLoginWithoutSimFallsBackToSmsLogin() {
        // Without a SIM number the host gives up by itself and finishes.
        val host = Robolectric.buildActivity(OneKeyLogActivity::class.java).setup().get()
        waitFor("the fallback") { host.isFinishing }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        // The fallback opens the SMS code mode, LoginType 2, without logging in.
        assertEquals(2, next.getIntExtra("LoginType", 0))
        assertFalse(LoginServiceProvider.isLogin())
    }

    @Test
    fun forgetThenModifyPassword() {
        val phone = "13800000000"
        val forget = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        forget.mBinding.cetPhoneNumber.setText(phone)
        // The next tap starts the change page, and the intent it starts is used as is to build
        // that page.
        tap(forget.mBinding.atvNext)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ModifyLoginPasswordActivity::class.java.name, next.component?.className)
        val modify = Robolectric.buildActivity(ModifyLoginPasswordActivity::class.java, next).setup().get()
        tap(modify.mBinding.atvGetCode)
        // The change page sends its own code request, which the server keeps apart from the login
        // code of the same phone.
        waitFor("the code") { server.smsCode(phone, 2) != null }
        modify.mBinding.cetVerificationCode.setText(server.smsCode(phone, 2))
        modify.mBinding.cetNewPassword.setText("newpass99")
        modify.mBinding.cetConfirmPassword.setText("newpass99")
        tap(modify.mBinding.atvConfirmModify)
        waitFor("the change") { modify.mViewModel.modifyLiveData.value != null }
        // Finishing is checked only after the looper clock moves on 1800 ms from the server's
        // answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800))

        assertTrue(modify.isFinishing)
        // The forget page closes together with the change page.
        assertTrue(forget.isFinishing)
        // The new password must work for a fresh password login.
        assertEquals("1001", runBlocking { LoginRepository().login(1, phone, "newpass99") }?.id)
    }

    @Test
    fun newPasswordNeedsEightToTwentyCharsWithALetterAndADigit() {
        val modify = modifyPage("13800000000")
        val rule = "密码需要8-20位字符，且必须包含至少1个字母和1个数字"
        // Fills in a code and the two passwords, taps confirm, and returns the latest toast.
        fun confirm(password: String, again: String = password): String? {
            modify.mBinding.cetVerificationCode.setText("123456")
            modify.mBinding.cetNewPassword.setText(password)
            modify.mBinding.cetConfirmPassword.setText(again)
            tap(modify.mBinding.atvConfirmModify)
            return lastToast()
        }
        // Two different passwords are refused with the mismatch toast before any rule check.
        assertEquals("请确认两次输入的密码内容一致", confirm("abcd1234", "abcd12345"))
        // Letters only, digits only, 7 characters, and 21 characters ("abcd1234" plus 13 x) each
        // break the rule and get its toast.
        for (weak in listOf("abcdefgh", "12345678", "abc1234", "abcd1234" + "x".repeat(13))) {
            assertEquals(weak, rule, confirm(weak))
        }
        // A password that keeps the rule goes to the server, which finds no code sent
        confirm("abcd1234" + "x".repeat(12))
        // The 20-character password, the upper bound, passes locally, so the next toast that
        // differs from the rule is the server's answer.
        waitFor("the answer") { lastToast() != rule }
        assertEquals("验证码已失效，请重新获取", lastToast())
    }

    @Test
    fun logoOpensTheServerSwitch() {
        // Starting from the release address makes it visible whether the refused input changed
        // BASE_URL.
        BASE_URL = BASE_URL_RELEASE
        val page = loginPage(2)
        tap(page.mBinding.aivLogo)
        // Tapping the logo opens the switch as a view in the page's window, and idling lets it
        // show before the views are searched.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = page.window.decorView
        // An address without its scheme is not taken
        decor.findViewById<EditText>(R.id.aetCustom)!!.setText(server.baseUrl().removeSuffix("/api/").removePrefix("http://"))
        tap(decor.findViewById<View>(R.id.atvCustom)!!)
        assertEquals(BASE_URL_RELEASE, BASE_URL)
        // The address is given without the "/api/" ending, yet BASE_URL must end up equal to
        // server.baseUrl(), which has it.
        decor.findViewById<EditText>(R.id.aetCustom)!!.setText(server.baseUrl().removeSuffix("/api/"))
        tap(decor.findViewById<View>(R.id.atvCustom)!!)

        assertEquals(server.baseUrl(), BASE_URL)
        // A login through LoginRepository now reaches the test server.
        assertEquals("1001", runBlocking { LoginRepository().login(1, "13800000000", "abc123456") }?.id)
        // The app starts again on the new server
        assertEquals(app.packageName, shadowOf(app).nextStartedActivity?.component?.packageName)
    }

    @Test
    fun logoutClearsTheLogin() {
        val phone = "13800000000"
        // Logging in through the repository and saving the result makes the app hold a token.
        LoginServiceProvider.saveLoginInfo(runBlocking { LoginRepository().login(1, phone, "abc123456") })
        // Requests carry the held token
        assertEquals(phone, runBlocking { ApiManager.api.getUserinfo() }.data?.mobile)

        LoginServiceProvider.logout()
        assertFalse(LoginServiceProvider.isLogin())
        // After logout, the same request is refused by the server with HTTP 401.
        val refused = runCatching { runBlocking { ApiManager.api.getUserinfo() } }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())
    }
}
