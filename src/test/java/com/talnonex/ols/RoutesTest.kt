/*
 * Checks that ARouter, with the application's route tables loaded, turns paths into screens and
 * services. Screen routes are read back as started activity intents, whose extras must carry the
 * values given to the postcard builder. Service routes must return the matching implementation
 * whether looked up by path or by interface type. Every test first runs OlsTestSupport.setUp,
 * which points ARouter at this test's application and empties the navigation record.
 */
package com.talnonex.ols

import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.service.ILoginService
import com.talnonex.common.service.IMainService
import com.talnonex.common.service.ISearchService
import com.talnonex.common.service.IUserService
import com.talnonex.login.login.LoginActivity
import com.talnonex.login.service.LoginService
import com.talnonex.main.service.MainService
import com.talnonex.main.ui.coupon.CouponUseActivity
import com.talnonex.main.ui.mall.GoodsDetailsActivity
import com.talnonex.main.ui.search.service.SearchService
import com.talnonex.ols.ui.WebViewActivity
import com.talnonex.user.order.release.MyShopActivity
import com.talnonex.user.service.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ARouter's route tables as the application registers them: one screen of each group, the services, an unknown path. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    /**
     * ARouter keeps the application it first saw, so without this reset a later test would start
     * activities in an earlier test's application and see no intents.
     */
    @Before
    fun setUp() = OlsTestSupport.setUp()

    @Test
    fun eachGroupOpensItsScreenWithTheExtras() {
        val router = ARouter.getInstance()
        // Each call below uses a different route group, so each group's table must be loaded for
        // its activity to start.
        router.build("/user/activity/my_shop").withInt("type", 1).withString("data", "1002").navigation()
        router.build("/login/activity/login").withInt("LoginType", 1).navigation()
        router.build("/main/activity/goods_details").withString("product_id", "3001").navigation()
        router.build("/cart/activity/coupon_use").withString("CouponId", "c1").navigation()
        router.build("/app/activity/webview").withString("url", "http://127.0.0.1:1/x").navigation()
        // The starts are posted to the main looper; idling it runs them before the intents are
        // read.
        OlsTestSupport.idle()
        // started() drains intents newest first, so reversing puts them in navigation order: index
        // 0 is MyShopActivity and index 4 is WebViewActivity.
        val started = OlsTestSupport.started().reversed()
        // An intent without a component maps to null here, so an unresolved route fails the
        // comparison.
        assertEquals(
            listOf(MyShopActivity::class, LoginActivity::class, GoodsDetailsActivity::class, CouponUseActivity::class, WebViewActivity::class)
                .map { it.java.name },
            started.map { it.component?.className })
        assertEquals("1002", started[0].getStringExtra("data"))
        assertEquals(1, started[0].getIntExtra("type", 0))
        // The default 2 differs from the expected 1, so a missing extra cannot pass by chance.
        assertEquals(1, started[1].getIntExtra("LoginType", 2))
        assertEquals("3001", started[2].getStringExtra("product_id"))
        assertEquals("c1", started[3].getStringExtra("CouponId"))
        assertEquals("http://127.0.0.1:1/x", started[4].getStringExtra("url"))
    }

    @Test
    fun eachServiceIsFoundByItsPathAndType() {
        val router = ARouter.getInstance()
        // A provider route returns the service instance itself and starts no activity.
        assertTrue(router.build("/login/service/login").navigation() is LoginService)
        assertTrue(router.build("/user/service/user").navigation() is UserService)
        assertTrue(router.build("/main/service/home").navigation() is MainService)
        assertTrue(router.build("/search/service/search").navigation() is SearchService)
        // Lookup by interface class goes through the provider index, not the path tables, so both
        // ways are checked for each service.
        assertTrue(router.navigation(ILoginService::class.java) is LoginService)
        assertTrue(router.navigation(IUserService::class.java) is UserService)
        assertTrue(router.navigation(IMainService::class.java) is MainService)
        assertTrue(router.navigation(ISearchService::class.java) is SearchService)
    }

    @Test
    fun anUnknownPathOpensNothing() {
        // The test expects no loaded table to cover this group, so navigation returns null rather
        // than throwing.
        assertNull(ARouter.getInstance().build("/message/activity/conversation_list").navigation())
        OlsTestSupport.idle()
        // Idling first means a start posted late would still be caught here.
        assertTrue(OlsTestSupport.started().isEmpty())
    }
}
