/*
 * Checks WebViewActivity against a local BackendServer whose base URL, without "api/", is made
 * BASE_WEB_URL. A logged-in user's token and sys=android are added only to pages under that base,
 * and never to the privacy policy. The page's JS bridge, registered as "android", is called
 * through reflection the way the page would call it. This covers setting the title, routing a link
 * natively, reopening a refresh page on return, and sharing through ShareAction's record of sent
 * shares.
 */
package com.talnonex.ols.ui

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.ols.OlsTestSupport
import com.talnonex.ols.R
import com.talnonex.stopBackend
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    /**
     * Port 0 lets the system choose a free port; each test instance gets its own server, which is
     * stopped in tearDown.
     */
    private val backend = BackendServer.start(0)
    private val web = backend.baseUrl().removeSuffix("api/")

    @Before
    fun setUp() {
        OlsTestSupport.setUp()
        // The activity decides whether a page gets the token by matching it against this base.
        BASE_WEB_URL = web
        LoginServiceProvider.logout()
    }

    @After
    fun tearDown() = stopBackend(backend)

    /**
     * Holds the last opened activity's controller, so the refresh check can pause and resume it.
     */
    private lateinit var controller: ActivityController<WebViewActivity>

    private fun open(url: String, title: String? = null): WebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", url).putExtra("title", title)
        controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        OlsTestSupport.idle()
        return controller.get()
    }

    private fun WebViewActivity.webView() = mBinding.webView
    /**
     * lastLoadedUrl is the URL the activity actually loaded, including any parameters it added.
     */
    private fun WebViewActivity.loaded() = shadowOf(webView()).lastLoadedUrl

    /** The bridge the page reaches as window.android, its @JavascriptInterface methods called as the page calls them. */
    private fun WebViewActivity.js(method: String, arg: String) {
        // Gets the object registered under "android", the name the page's script calls it by.
        val bridge = shadowOf(webView()).getJavascriptInterface("android")
        // Each bridge method called here takes one String argument.
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, arg)
        OlsTestSupport.idle()
    }

    @Test
    fun loggedInPageGetsTheTokenButThePrivacyPolicyDoesNot() {
        LoginServiceProvider.saveLoginInfo(LoginInfo(id = "7", accessToken = "tok7"))
        // The token is added with "?" when the url has no query and with "&" after an existing
        // one, then sys=android follows.
        assertEquals("${web}activity-page/1?token=tok7&sys=android", open("${web}activity-page/1", "活动").loaded())
        assertEquals("${web}x?a=1&token=tok7&sys=android", open("${web}x?a=1").loaded())
        // The privacy policy loads unchanged even while logged in.
        assertEquals("${web}privacy-policy", open("${web}privacy-policy", "隐私政策").loaded())
        // A page of another site gets no token
        assertEquals("http://elsewhere.test/p", open("http://elsewhere.test/p").loaded())
        LoginServiceProvider.logout()
        // Logged out, the page gets neither the token nor sys.
        assertEquals("${web}activity-page/1", open("${web}activity-page/1", "活动").loaded())
    }

    @Test
    fun pageBridgeSetsTheTitleAndRoutesNatively() {
        val activity = open("${web}privacy-policy")
        // The bridge can only be reached if JavaScript is on.
        assertTrue(activity.webView().settings.javaScriptEnabled)
        // the title the served page hands to window.android.setTitle
        val page = URL(activity.loaded()).readText()
        // Takes the string literal in var t="..." as that title.
        val title = Regex("var t=\"([^\"]*)\"").find(page)!!.groupValues[1]
        activity.js("setTitle", title)
        assertEquals(title, activity.mBinding.titleBar.middleTextView.text.toString())

        // Drains earlier starts so that last() below sees the activity the bridge opens.
        OlsTestSupport.started()
        activity.js("nativeRoute", "app://goods_detail?id=g5")
        assertEquals("/main/activity/goods_details", OlsTestSupport.routed.last().path)
        assertEquals("g5", OlsTestSupport.routed.last().extras.getString("product_id"))

        // A link under the web base opens a new web screen with the url unchanged.
        activity.js("nativeRoute", "${web}activity-page/2?refresh=true")
        val next = OlsTestSupport.started().last { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("${web}activity-page/2?refresh=true", next.getStringExtra("url"))
        // refresh=true: the page reloads when the user comes back to it
        val reloads = shadowOf(activity.webView()).reloadInvocations
        controller.pause().resume()
        assertEquals(reloads + 1, shadowOf(activity.webView()).reloadInvocations)
    }

    @Test
    fun sharingThePageGoesThroughTheShareSdk() {
        val activity = open("${web}activity-page/1?id=a1")
        ShareAction.clearSentShares()
        // The description is empty on purpose, to check the default text below.
        activity.js("setShareData", """{"title":"春季活动","description":"","url":"${web}activity-page/1","icon":"${web}img/a.png"}""")
        val share = activity.mBinding.titleBar.rightIcon
        // The share icon appears only once the page has sent share data.
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        OlsTestSupport.idle()
        // Picking the moments target in the share panel sends the share.
        activity.window.decorView.findViewById<View>(R.id.atvWechatMoments)!!.performClick()
        OlsTestSupport.idle()
        // single() also proves that exactly one share was sent.
        val sent = ShareAction.getSentShares().single()
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, sent.platform)
        val media = sent.media as UMWeb
        assertEquals("${web}activity-page/1", media.toUrl())
        assertEquals("春季活动", media.title)
        // An empty description is replaced by the share_default_desc string.
        assertEquals(activity.getString(R.string.share_default_desc), media.description)
    }
}
