/*
 * Sends requests through ApiManager.api to a BackendServer that is started on a free port before
 * each test and stopped after it. prepareApp also logs out, clears cookies and sets the base URL.
 * The checks read four things: the OkHttp log lines that Robolectric's ShadowLog kept for the last
 * request, the cookie store, the exceptions thrown, and what BaseViewModel reports to an
 * ErrorCapture. The cases are the common headers, the session cookie, a refused login, an
 * unauthorized call that ends the login, and an offline device.
 */
package com.talnonex.network

import android.net.ConnectivityManager
import android.os.Looper
import backend.BackendServer
import com.talnonex.common.model.LoginBody
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.network.error.ApiException
import com.talnonex.network.error.ERROR
import com.talnonex.network.error.ExceptionHandler
import com.talnonex.network.error.NoNetWorkException
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.manager.CookiesManager
import com.talnonex.stopBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Requests from the app's client, ApiManager.api, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; baseUrl reads the chosen port back.
        server = BackendServer.start(0)
        prepareApp(server.baseUrl())
    }

    @After
    fun tearDown() {
        stopBackend(server)
        // Drops the Application that Utils holds, so the next test does not reuse this one.
        releaseApp()
    }

    /** Logs in by one-key token and keeps the login as the login screens do. */
    private fun login(phone: String) = runBlocking {
        // The server hands out the one-key token for the phone. The returned login data is then
        // saved, so later requests carry its token and signature key.
        ApiManager.api.login(LoginBody(3, phone, accessToken = BackendServer.oneKeyToken(phone))).data
    }.also { LoginServiceProvider.saveLoginInfo(it) }

    /** Header lines of the last request the client logged. */
    private fun lastRequestHeaders(): List<String> {
        // Each logged message carries a "data:" prefix, which is stripped here.
        val lines = ShadowLog.getLogsForTag("okhttp").map { it.msg.removePrefix("data:") }
        // The start of the last GET or POST. If there is none, indexOfLast gives -1, so drop(0)
        // reads from the first line.
        val start = lines.indexOfLast { it.startsWith("--> GET") || it.startsWith("--> POST") }
        // The header lines sit between the request line and "--> END".
        return lines.drop(start + 1).takeWhile { !it.startsWith("--> END") }
    }

    @Test
    fun requestCarriesTheCommonHeadersToTheServer() {
        val info = login("13800000001")
        val user = runBlocking { ApiManager.api.getUserinfo() }.data
        // The server found the user by the Bearer token
        assertEquals("13800000001", user.mobile)
        val headers = lastRequestHeaders()
        assertTrue(headers.contains("Authorization: Bearer ${info.accessToken}"))
        assertTrue(headers.contains("OLS-Signature: ${info.signatureKey}"))
        assertTrue(headers.contains("accept: text/plain"))
        // Ten digits, as in a Unix time in seconds.
        assertTrue(headers.any { it.matches(Regex("OLS-Timestamp: \\d{10}")) })
        // "OLS-DeviceId: " is 14 characters long, so a longer line has a non-empty id.
        assertTrue(headers.any { it.startsWith("OLS-DeviceId: ") && it.length > 14 })
        assertTrue(headers.any { it.startsWith("OLS-DeviceInfo: {") })
    }

    @Test
    fun loginCookieIsStoredAndSentBack() {
        val info = login("13800000002")
        // The session cookie from the login response is kept in the cookie store.
        assertEquals("SESSION=${info.accessToken}", CookiesManager.getCookies())
        runBlocking { ApiManager.api.getAppConfig() }
        assertTrue(lastRequestHeaders().contains("Cookie: SESSION=${info.accessToken}"))
    }

    @Test
    fun refusedRequestBecomesApiExceptionWithTheServersCodeAndMessage() {
        val e = runCatching {
            // A password login for an unregistered number, which the server refuses with code
            // 1005.
            runBlocking { ApiManager.api.login(LoginBody(1, "13800000003", password = "secret88")) }
        }.exceptionOrNull()
        assertTrue(e is ApiException)
        assertEquals(1005, (e as ApiException).errCode)
        assertEquals("该手机号未注册", e.errMsg)
        // The view models hand the same code and message on
        val (_, capture) = callThroughViewModel { ApiManager.api.login(LoginBody(1, "13800000003", password = "secret88")) }
        assertEquals(1005, capture.code)
        assertEquals("该手机号未注册", capture.message)
    }

    @Test
    fun unauthorizedPostsLogoutAndEndsTheLogin() {
        // The saved token "expired" makes the server reject the Bearer header.
        LoginServiceProvider.saveLoginInfo(login("13800000004").copy(accessToken = "expired"))
        var posted: Any? = null
        LiveDataBus.get("Logout").observeForever { posted = it }
        val (_, capture) = callThroughViewModel { ApiManager.api.getUserinfo() }
        // Runs the main looper so that the Logout value posted to the bus reaches the observer
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, posted)
        assertEquals(ERROR.UNAUTHORIZED.code, capture.code)
        // onLoginFail was called rather than onError alone, and the login was cleared.
        assertTrue(capture.loginFail)
        assertFalse(LoginServiceProvider.isLogin())
    }

    @Test
    fun offlineRequestFailsWithNoNetWorkException() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // With the default network marked inactive, the client fails before any request is sent.
        shadowOf(cm).setDefaultNetworkActive(false)
        val e = runCatching { runBlocking { ApiManager.api.getAppConfig() } }.exceptionOrNull()
        assertTrue(e is NoNetWorkException)
        // handleException maps NoNetWorkException to the network error code.
        assertEquals(ERROR.NETWORD_ERROR.code, ExceptionHandler.handleException(e!!).errCode)
    }
}
