/*
 * Drives JumpLinkHelper's two entry points, jumpActivity with a JumpLinkItem body and jumpLink
 * with a bare URL string, and checks the single navigation each one makes. Results are read from
 * the postcards OlsTestSupport records before ARouter acts on them, not from started activities.
 * route clears that record, runs one call and turns the postcard into a path and extras pair, or
 * returns null when nothing was routed. Login state changes some outcomes, so each test starts
 * logged out and some log in partway through.
 */
package com.talnonex.ols.link

import com.talnonex.common.link.JumpLinkHelper
import com.talnonex.common.model.JumpLinkIBody
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.ols.OlsTestSupport
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JumpLinkHelper's routing table, as banners, notices and deep links use it. */
@RunWith(RobolectricTestRunner::class)
class JumpLinkRoutingTest {

    /**
     * The login is cleared before every test because the shop and needLogin cases give different
     * routes once a user is saved.
     */
    @Before
    fun setUp() {
        OlsTestSupport.setUp()
        LoginServiceProvider.logout()
    }

    /** The one route taken (path and extras), or null when nothing opens. */
    private fun route(block: () -> Unit): Pair<String, Map<String, Any?>>? {
        // Clearing first keeps postcards from earlier calls in the same test out of this result.
        OlsTestSupport.routed.clear()
        block()
        if (OlsTestSupport.routed.isEmpty()) return null
        // single() fails the test if one link makes more than one navigation.
        val card = OlsTestSupport.routed.single()
        // Converting the Bundle to a map lets assertEquals compare extras by content; for example
        // the order link gives "/user/activity/my_order" to {OrderNo=o1}.
        return card.path to card.extras.keySet().associateWith { card.extras.get(it) }
    }

    /**
     * Unset fields default to empty strings, while a null fullScreen leaves that field unset in
     * the body.
     */
    private fun item(type: String, id: String = "", url: String = "", title: String = "", fullScreen: String? = null) =
        route {
            JumpLinkHelper.jumpActivity(JumpLinkItem(body = JumpLinkIBody().also {
                it.type = type; it.id = id; it.url = url; it.title = title; it.fullScreen = fullScreen
            }))
        }

    private fun link(url: String?) = route { JumpLinkHelper.jumpLink(url) }

    private fun web(url: String, title: String? = null, titleHide: Boolean = false) =
        "/app/activity/webview" to listOfNotNull("url" to url, title?.let { "title" to it }, "title_hide" to titleHide).toMap()

    @Test
    fun linkTypesOpenTheirScreens() {
        // A numeric code and its word form lead to the same screen, as in the pairs that follow.
        assertEquals("/user/activity/my_order" to mapOf("OrderNo" to "o1"), item("1", id = "o1"))
        assertEquals("/user/activity/my_order" to mapOf("OrderNo" to "o1"), item("order", id = "o1"))
        assertEquals("/main/activity/goods_details" to mapOf("product_id" to "g1"), item("3", id = "g1"))
        assertEquals("/main/activity/goods_details" to mapOf("product_id" to "g1"), item("GOODS-DETAIL", id = "g1"))
        assertEquals("/main/activity/goods_brand" to mapOf("goods_brand_id" to "b1"), item("BRAND-PRODUCT", id = "b1"))
        assertEquals("/main/activity/label" to mapOf("label_id" to "l1"), item("6", id = "l1"))
        // While logged out, the shop link carries type 1 and the id as data.
        assertEquals("/user/activity/my_shop" to mapOf("type" to 1, "data" to "u2"), item("SHOP-PRODUCT", id = "u2"))
        LoginServiceProvider.saveLoginInfo(LoginInfo(id = "u2", accessToken = "t"))
        // After logging in as u2, the same link for shop u2 carries type 0 instead.
        assertEquals("/user/activity/my_shop" to mapOf("type" to 0, "data" to "u2"), item("SHOP-PRODUCT", id = "u2"))
        assertEquals(web("http://h/p", "活动"), item("4", url = "http://h/p", title = "活动"))
        assertEquals(web("http://h/p", "活动"), item("promo", url = "http://h/p", title = "活动"))
        assertEquals("/main/activity/home" to emptyMap<String, Any?>(), item("URL", url = "app://mall"))
    }

    @Test
    fun aLinkWithoutItsIdOrUrlOpensNothing() {
        // A type that needs an id or a url routes nothing when that field is empty.
        assertEquals(null, item("1"))
        assertEquals(null, item("GOODS"))
        assertEquals(null, item("5"))
        assertEquals(null, item("4"))
        assertEquals(null, item("promo"))
    }

    @Test
    fun webLinksTakeFullScreenFromTheUrlOverTheBodyAndAskForLoginWhenNeeded() {
        // title_hide is true exactly when the effective fullScreen is "false". The url's own
        // fullScreen parameter wins over the body's: a body "true" with "?fullScreen=false" still
        // hides the title. The title is "" because item passes an empty title.
        assertEquals(web("http://h/p", "", true), item("4", url = "http://h/p", fullScreen = "false"))
        assertEquals(web("http://h/p?fullScreen=false", "", true), item("4", url = "http://h/p?fullScreen=false", fullScreen = "true"))
        assertEquals(web("http://h/p?fullScreen=true", "", false), item("4", url = "http://h/p?fullScreen=true", fullScreen = "false"))
        // needLogin=true while logged out opens the one-key login screen instead of the page, from
        // both entry points.
        assertEquals("/login/activity/one_key_login", item("4", url = "http://h/p?needLogin=true")?.first)
        assertEquals("/login/activity/one_key_login", link("http://h/p?needLogin=true")?.first)
        LoginServiceProvider.saveLoginInfo(LoginInfo(id = "u1", accessToken = "t"))
        // Once logged in, the same url opens as a normal page; fullScreen is unset, so title_hide
        // is false.
        assertEquals(web("http://h/p?needLogin=true", ""), item("4", url = "http://h/p?needLogin=true"))
    }

    @Test
    fun appLinksOpenByHost() {
        // App links are dispatched on the host, and the query id becomes the screen's extra.
        assertEquals("/main/activity/goods_details" to mapOf("product_id" to "g7"), link("app://goods_detail?id=g7"))
        // An upper-case host routes the same as its lower-case form.
        assertEquals("/main/activity/home" to emptyMap<String, Any?>(), link("app://MALL"))
        assertEquals("/cart/activity/coupon_use" to mapOf("CouponId" to "c1"), link("app://coupon?id=c1"))
        assertEquals("/cart/activity/coupon_list" to emptyMap<String, Any?>(), link("app://coupon_list"))
        // Each query parameter maps to its own extra, and OrderType -1 is added even though the
        // link has no such parameter.
        assertEquals("/user/activity/check_logistics" to mapOf("ShippingCode" to "SF1", "ShippingCompany" to "SF",
            "Mobile" to "138", "OrderType" to -1), link("app://shipping?shippingCode=SF1&shippingCompany=SF&mobile=138"))
        assertEquals("/user/activity/my_order" to mapOf("OrderNo" to "o3"), link("app://order_detail?id=o3"))
        // A plain http link opens the web screen with no title.
        assertEquals(web("http://h/q"), link("http://h/q"))
        // A null link still opens the web screen, with a null url extra.
        assertEquals("/app/activity/webview" to mapOf("url" to null, "title_hide" to false), link(null))
    }
}
