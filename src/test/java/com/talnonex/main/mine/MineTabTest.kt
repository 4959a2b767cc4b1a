/*
 * Robolectric tests for the home screen's mine tab (extra "index" 3) and activity tab (extra
 * "index" 2), run against the environment that MallTestEnv starts and stops around each test. Each
 * test follows the same pattern. It first routes a path to a concrete activity and logs in where
 * it needs to. It then opens MainActivity and polls with waitFor until the asynchronously loaded
 * views settle. Finally, it checks which activity the next intent starts, and with what extras.
 * The login session is shared state between tests, so tearDown clears it before stopping the
 * environment.
 */
package com.talnonex.main.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.model.ActivityItem
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.weights.CustomMenuView
import com.talnonex.logIn
import com.talnonex.login.login.OneKeyLogActivity
import com.talnonex.main.MainActivity
import com.talnonex.main.MallTestEnv
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.nextStarted
import com.talnonex.main.route
import com.talnonex.main.ui.activity.ActivityFragment
import com.talnonex.main.ui.mine.MineFragmentV2
import com.talnonex.network.manager.ApiManager
import com.talnonex.ols.ui.WebViewActivity
import com.talnonex.open
import com.talnonex.tap
import com.talnonex.user.order.SELLER
import com.talnonex.user.order.buy.MyBuyActivity
import com.talnonex.user.order.placeOrder
import com.talnonex.user.order.release.MyShopActivity
import com.talnonex.waitFor
import com.talnonex.webTitle
import com.umeng.message.PushAgent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mine and activity tabs of the home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @Before
    fun setUp() = MallTestEnv.start()

    @After
    fun tearDown() {
        // Logs out before stopping the environment, so a session from one test's logIn is not
        // carried into the next test.
        LoginServiceProvider.logout()
        MallTestEnv.stop()
    }

    private fun mineTab(): MineFragmentV2 {
        // The "index" extra selects the starting tab. single() throws if the fragment manager
        // holds no MineFragmentV2 or more than one.
        val activity = open(MainActivity::class.java, Intent().putExtra("index", 3))
        return activity.supportFragmentManager.fragments.filterIsInstance<MineFragmentV2>().single()
    }

    /**
     * Returns the badge text only while the badge is visible. A hidden badge reads as "", which is
     * what the assertion on shoppingSend expects.
     */
    private fun tips(menu: CustomMenuView) = menu.findViewById<TextView>(R.id.tv_tips)!!.let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }

    @Test
    fun loggedInTheTabShowsProfileAndCountsAndOpensOrdersAndOwnShop() {
        route("/user/activity/my_buy", MyBuyActivity::class.java) // the current Application
        logIn(SELLER)
        // The order is left unpaid so the pending-payment badge has exactly one order to count,
        // and reads "1".
        placeOrder("3009", pay = false)
        val tab = mineTab().mBinding!!
        waitFor("profile", { tab.mineLogin.text }) { tab.mineLogin.text == "老王数码" }
        // The profile is fetched straight from the API so the release badge can be compared with
        // the server's own productCount.
        val user = runBlocking { ApiManager.api.getUserinfo() }.data!!
        assertEquals("1", tips(tab.shoppingPendingPay))
        assertEquals(user.productCount.toString(), tips(tab.shoppingSellRelease))
        assertEquals("", tips(tab.shoppingSend))

        // Each counter is paired with the tab index that MyBuyActivity must receive. Index 5 is
        // not reached from any of these counters.
        listOf(tab.shoppingPendingPay to 1, tab.shoppingPendingSend to 2, tab.shoppingPendingFetch to 3, tab.shoppingSend to 4, tab.shoppingSales to 6)
            .forEach { (counter, index) ->
                counter.tap()
                // awaitStarted yields the intent of the activity launched by the tap, so each loop
                // pass checks only its own counter's launch.
                val next = awaitStarted()
                assertEquals(MyBuyActivity::class.java.name, next.component?.className)
                assertEquals(index, next.getIntExtra("index", -1))
            }

        // A shop owner's release entry is the own shop, opened on the seller's id
        tab.shoppingSellRelease.tap()
        val next = awaitStarted()
        assertEquals(MyShopActivity::class.java.name, next.component?.className)
        // The captured intent is fed into a real MyShopActivity, so the shop name is loaded the
        // way the app loads it.
        val shop = Robolectric.buildActivity(MyShopActivity::class.java, next).setup().get()
        val name = { shop.findViewById<TextView>(R.id.atvShopName)!!.text.toString() }
        waitFor("own shop", name) { name() == "老王数码旗舰店" }
    }

    @Test
    fun loginBindsThePushAliasAndLogoutUnbindsItAndLeavesEntriesAskingForLogin() {
        route("/login/activity/one_key_login", OneKeyLogActivity::class.java)
        val push = PushAgent.getInstance(RuntimeEnvironment.getApplication())
        push.register(null) // as the app's start does once the privacy policy is agreed
        logIn()
        val page = mineTab()
        val tab = page.mBinding!!
        waitFor("profile", { tab.mineLogin.text }) { tab.mineLogin.text == "小艾" }
        // Counts userData emissions. Reaching 2 proves a fresh fetch happened after the Login
        // event, not just the replay of the current value.
        var profiles = 0
        page.mViewModel.userData.observeForever { profiles++ } // the profile shown, then each one fetched
        LiveDataBus.get("Login").post(true) // as the login screens do
        // Both conditions must hold together. The push alias must equal this device's unique id,
        // and the profile must have been fetched again.
        waitFor("alias bound and profile fetched again") { push.getAlias("default") == DeviceUtils.getUniqueDeviceId() && profiles >= 2 }

        LiveDataBus.get("Logout").post(true) // as the settings screen does
        waitFor("alias removed") { push.getAlias("default") == null }
        assertFalse(LoginServiceProvider.isLogin())
        assertEquals("点击登录", tab.mineLogin.text.toString())
        // While logged out, every one of these four entries must route to the one-key login screen
        // instead of its usual target.
        listOf(tab.mineLogin, tab.mineHead, tab.shoppingPendingPay, tab.shoppingSellRelease).forEach {
            it.tap()
            assertEquals(OneKeyLogActivity::class.java.name, awaitStarted().component?.className)
        }
    }

    @Test
    fun aLoggedOutUserSentToTheActivityTabIsAskedToLogInAndStaysOnThePageBefore() {
        route("/login/activity/one_key_login", OneKeyLogActivity::class.java)
        val activity = open(MainActivity::class.java, Intent().putExtra("index", 2))
        val nav = activity.mBinding.navView
        val page = { activity.mBinding.vpMain.currentItem }
        // Compares against null-safe className, so a start with no component counts as "not login"
        // and waitFor keeps polling.
        val login = { nextStarted()?.component?.className == OneKeyLogActivity::class.java.name } // past the start's own screens
        waitFor("login", done = login)
        // After the login screen is launched, the pager falls back to page 0 and the bottom bar to
        // home, the page shown before.
        waitFor("back on home", page) { page() == 0 }
        assertEquals(R.id.navi_home, nav.selectedItemId)

        // Selecting mine before activity makes mine the previous page. The later wait expects page
        // 3 and the mine item, not home.
        nav.selectedItemId = R.id.navi_mine
        nav.selectedItemId = R.id.navi_activity
        waitFor("login", done = login)
        waitFor("back on mine", page) { page() == 3 && nav.selectedItemId == R.id.navi_mine }
    }

    @Test
    fun activityTabListsThePromotionsAndOpensOneInTheWebview() {
        route("/app/activity/webview", WebViewActivity::class.java)
        logIn()
        val activity = open(MainActivity::class.java, Intent().putExtra("index", 2))
        // last() picks the most recently added ActivityFragment if the fragment manager holds
        // several.
        val rv: RecyclerView = activity.supportFragmentManager.fragments.filterIsInstance<ActivityFragment>().last().mBinding!!.rvList
        @Suppress("UNCHECKED_CAST")
        val shown = { (rv.adapter as BaseQuickAdapter<ActivityItem, *>).items }
        val expected = runBlocking { ApiManager.api.getActivityList() }.data!!.list
        waitFor("promotions", { shown().map { it.id } }) { shown().isNotEmpty() }
        // The expected web root is built from the test server's port. BASE_WEB_URL is polled
        // because the app sets it from its config asynchronously.
        val web = "http://127.0.0.1:${MallTestEnv.server.port()}/"
        waitFor("the web root from the app's config", { BASE_WEB_URL }) { BASE_WEB_URL == web }
        assertEquals(expected.map { it.id }, shown().map { it.id })

        // Measuring and laying out at 1080x4000 makes the RecyclerView bind its rows. Without
        // this, findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = awaitStarted()
        assertEquals(WebViewActivity::class.java.name, next.component?.className)
        val first = expected[0]
        // The webview URL is the web root plus activity-page, with the promotion's id and its
        // Uri-encoded name as the title parameter.
        assertEquals("${web}activity-page/?id=${first.id}&title=${Uri.encode(first.name)}", next.getStringExtra("url"))
        assertEquals(first.name, webTitle(next.getStringExtra("url")!!)) // this machine's page for that promotion
    }
}
