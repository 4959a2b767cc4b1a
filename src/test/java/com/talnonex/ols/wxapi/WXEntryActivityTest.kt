package com.talnonex.ols.wxapi

import android.content.Intent
import com.talnonex.ols.OlsTestSupport
import com.talnonex.ols.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    @Test
    fun launchFromWeChatWithExtInfoOpensHomeAndTheLinkedPage() {
        OlsTestSupport.setUp()
        val ext = """{"type":"4","url":"http://127.0.0.1:1/activity-page/3","title":"活动"}"""
        val intent = Intent().putExtra("_wxappextendobject_extInfo", ext)
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(listOf("/main/activity/home", "/app/activity/webview"), OlsTestSupport.paths())
        val page = OlsTestSupport.started().last { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("http://127.0.0.1:1/activity-page/3", page.getStringExtra("url"))
        assertEquals("活动", page.getStringExtra("title"))
    }

    @Test
    fun aLaterLaunchReadsItsOwnIntent() {
        OlsTestSupport.setUp()
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).setup()
        assertEquals(emptyList<String>(), OlsTestSupport.paths())
        controller.newIntent(Intent().putExtra("_wxappextendobject_extInfo", """{"type":"3","id":"g2"}"""))
        assertEquals(listOf("/main/activity/home", "/main/activity/goods_details"), OlsTestSupport.paths())
        assertEquals("g2", OlsTestSupport.routed.last().extras.getString("product_id"))
    }
}
