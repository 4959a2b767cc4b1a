/*
 * Follows a push notice from delivery to the screen its tap opens. PushHelper.init registers with
 * the push agent. A delivered message starts MyCustomMessageService, which posts a notification
 * when it runs a command. The notification's content intent launches NotificationClickActivity,
 * which routes by its "type" extra and then finishes. The second test starts
 * NotificationClickActivity directly, checking the route for each type code, including unknown and
 * null types.
 */
package com.talnonex.ols.push

import android.app.NotificationManager
import android.content.Intent
import com.talnonex.ols.OlsTestSupport
import com.talnonex.ols.R
import com.talnonex.ols.push.helper.PushHelper
import com.talnonex.ols.ui.WebViewActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNoticeTest {
    /**
     * This is the same application that OlsTestSupport.setUp gives to ARouter, so intents started
     * through routes are recorded on it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = OlsTestSupport.setUp()

    @Test
    fun pushedNoticeShowsWithTheAppIconAndItsTapOpensThePageItsTypeNames() {
        // Init has to come before delivery, and the idle lets any work it posts finish first.
        PushHelper.init(app)
        OlsTestSupport.idle()
        // The extra block carries type 4 and a url, which the tap later opens as a web page.
        PushAgent.deliver(UMessage(JSONObject("""{"msg_id":"m1","display_type":"notification",
            "body":{"title":"春季上新","text":"点击查看活动","ticker":"春季上新"},
            "extra":{"type":"4","url":"http://127.0.0.1:1/activity-page/1"}}""")))
        // Delivery only starts the service, so the test reads that intent and runs the service
        // itself to get the notification.
        val service = shadowOf(app).nextStartedService
        assertEquals(MyCustomMessageService::class.java.name, service.component?.className)
        // create followed by startCommand runs the service the way a start would, which is what
        // posts the notice.
        Robolectric.buildService(MyCustomMessageService::class.java, service).create().startCommand(0, 1)

        // single() also proves that exactly one notice was posted.
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The small icon must be the launcher icon, and the notice must use the "ols_notice"
        // channel.
        assertEquals(R.mipmap.ic_launcher, notice.smallIcon.resId)
        assertEquals("ols_notice", notice.channelId)
        assertEquals("春季上新", shadowOf(notice).contentTitle)

        // savedIntent is the intent wrapped in the PendingIntent, so launching with it acts like a
        // tap on the notice.
        val tap = shadowOf(notice.contentIntent).savedIntent
        // Drains earlier starts so that single() below sees only the page the tap opens.
        OlsTestSupport.started()
        Robolectric.buildActivity(NotificationClickActivity::class.java, tap).setup()
        val page = OlsTestSupport.started().single()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("http://127.0.0.1:1/activity-page/1", page.getStringExtra("url"))
    }

    @Test
    fun tappedNoticeRoutesByItsType() {
        // Returns null with no extras when the activity routed nothing.
        fun tap(type: String?): Pair<String?, Map<String, Any?>> {
            OlsTestSupport.routed.clear()
            val intent = Intent(app, NotificationClickActivity::class.java)
                .putExtra("type", type).putExtra("id", "i9").putExtra("url", "http://127.0.0.1:1/p")
            val activity = Robolectric.buildActivity(NotificationClickActivity::class.java, intent).setup().get()
            // The activity finishes after every tap, including unknown and null types.
            assertEquals(true, activity.isFinishing)
            val card = OlsTestSupport.routed.singleOrNull() ?: return null to emptyMap()
            return card.path to card.extras.keySet().associateWith { card.extras.get(it) }
        }
        // The same id i9 goes into whichever id extra the routed screen expects.
        assertEquals("/user/activity/my_order" to mapOf("OrderNo" to "i9"), tap("2"))
        assertEquals("/user/activity/my_order" to mapOf("OrderNo" to "i9"), tap("order"))
        assertEquals("/main/activity/goods_details" to mapOf("product_id" to "i9"), tap("3"))
        assertEquals("/main/activity/goods_details" to mapOf("product_id" to "i9"), tap("GOODS"))
        // Type "0" opens the url as a page with no title.
        assertEquals("/app/activity/webview" to mapOf("url" to "http://127.0.0.1:1/p"), tap("0"))
        assertEquals("/main/activity/goods_brand" to mapOf("goods_brand_id" to "i9"), tap("5"))
        assertEquals("/main/activity/label" to mapOf("label_id" to "i9"), tap("LABEL-PRODUCT"))
        // Type "7" opens the url with a fixed title extra.
        assertEquals("/app/activity/webview" to mapOf("url" to "http://127.0.0.1:1/p", "title" to "领取优惠券"), tap("7"))
        // An unknown type and a missing type both route nothing.
        assertEquals(null to emptyMap<String, Any?>(), tap("99"))
        assertEquals(null to emptyMap<String, Any?>(), tap(null))
    }
}
