/*
 * Tests MainActivity's mall against a backend run by MallTestEnv. It covers the home page's
 * category tabs, hot goods and stores, a tile opening its link, the page chosen by the "index"
 * extra, a reconnect refreshing a page restored with the activity, and a category page's brand,
 * price, sort and type filters. Expected goods lists come from calling the same API through
 * ApiManager and comparing ids with the items the RecyclerView adapters hold. Views are found by
 * walking the decor view with all, and background work is awaited with waitFor and quiesce.
 */
package com.talnonex.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.manager.HomeManager
import com.talnonex.common.model.FiltrateItem
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.GoodsListBody
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.main.MallTestEnv.all
import com.talnonex.main.databinding.LayoutSelectFiltratePopupBinding
import com.talnonex.main.ui.mall.MallFragment
import com.talnonex.main.ui.mall.MallHotFragment
import com.talnonex.main.ui.mall.MallTabFragment
import com.talnonex.main.ui.mall.SelectFiltratePopup
import com.talnonex.main.utils.ScaleTransitionPagerTitleView
import com.talnonex.network.manager.ApiManager
import com.talnonex.ols.ui.WebViewActivity
import com.talnonex.open
import com.talnonex.quiesce
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = MallTestEnv.start()

    @After
    fun tearDown() = MallTestEnv.stop()

    /**
     * Asks the server directly for the goods matching body and returns their ids as the expected
     * list.
     */
    private fun ids(body: GoodsListBody) = runBlocking { ApiManager.api.getGoodsList(body).data!!.list.map { it.id } }

    /**
     * Reads the ids held by the adapter, which need not yet be laid out on screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shown(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<GoodsData, *>).items.map { it.id }

    /**
     * Returns the texts of every tab title view, in the order the decor walk meets them.
     */
    private fun titles(activity: FragmentActivity) =
        activity.window.decorView.all<ScaleTransitionPagerTitleView>().map { it.text.toString() }

    /** Opens the home screen and the category tab named [name]; returns that tab's page. */
    private fun openCategory(name: String): Pair<FragmentActivity, MallTabFragment> {
        val activity = open(MainActivity::class.java)
        // The tab must exist and the brand data must be loaded before the tab is tapped and its
        // filters are used.
        waitFor("category tabs") { name in titles(activity) }
        waitFor("brand data") { MainServiceProvider.getBrandData() != null }
        activity.window.decorView.all<ScaleTransitionPagerTitleView>().first { it.text == name }.performClick()
        // Picks, among MallFragment's child pages, the one whose "category_id" is "1"; the tests
        // open only 数码, whose link further on also carries categoryId=1.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single().childFragmentManager.fragments.filterIsInstance<MallTabFragment>()
            .first { it.arguments?.getString("category_id") == "1" }
        waitFor("category goods") { shown(page.mBinding!!.rvMall).isNotEmpty() }
        return activity to page
    }

    private fun popup(activity: FragmentActivity): LayoutSelectFiltratePopupBinding {
        // The newest SelectFiltratePopup is the one just opened, so the last one found is used.
        waitFor("filter popup") { activity.window.decorView.all<SelectFiltratePopup>().isNotEmpty() }
        val popup = activity.window.decorView.all<SelectFiltratePopup>().last()
        return LayoutSelectFiltratePopupBinding.bind(popup.popupImplView)
    }

    private fun tapRow(binding: LayoutSelectFiltratePopupBinding, name: String) {
        @Suppress("UNCHECKED_CAST")
        val rows = (binding.rvFiltrate.adapter as BaseQuickAdapter<FiltrateItem, *>).items
        // The row's adapter index is known before its view is bound, so the test waits for the
        // view holder before clicking.
        val index = rows.indexOfFirst { it.name == name }
        waitFor("row $name") { binding.rvFiltrate.findViewHolderForAdapterPosition(index) != null }
        binding.rvFiltrate.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun homeShowsTheMallWithCategoryTabsAndHotGoods() {
        // Categories kept from an earlier visit show first, then the answer replaces them
        HomeManager.mCategoryDataAll = runBlocking { ApiManager.api.getCategoryAll().data!! }
        // HomeManager.mCategoryDataAll was filled just before, so the first tabs come from it.
        val activity = open(MainActivity::class.java)
        val categories = HomeManager.mCategoryDataAll!!.list.filter { it.isShowHome }.map { it.name }
        // The tab count is one more than the shown categories because of the hot tab.
        waitFor("category tabs") { titles(activity).size == 1 + categories.size }
        val hot = activity.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single().childFragmentManager.fragments.filterIsInstance<MallHotFragment>().single()
        val expected = runBlocking { ApiManager.api.getHotGoodsList(1, 20).data!!.list.map { it.id } }
        // The hot page's list must match the first page of 20 hot goods exactly, in order.
        waitFor("hot goods") { shown(hot.mBinding!!.rvMall) == expected }
        waitFor("hot stores shown") { hot.mBinding!!.rvStore.childCount > 0 }
        // The "热门" title comes first, then the categories with isShowHome, in server order.
        assertEquals(listOf("热门") + categories, titles(activity))
        assertTrue(expected.isNotEmpty())
        // Reloading the categories must not add a second MallFragment.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<MallFragment>().size)

        // A tile opens what its link names: 数码's category page on this machine
        route("/app/activity/webview", WebViewActivity::class.java)
        val tiles = hot.mBinding!!.rvLabel
        waitFor("tiles") { (tiles.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out at 1080 by 1000 px creates the view holders, so position 0 can
        // be clicked.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        tiles.layout(0, 0, 1080, 1000)
        // Draining starts recorded earlier means the next start seen comes from the tile tap.
        while (nextStarted() != null) Unit
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = awaitStarted()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The link points at the test server's own port.
        assertEquals("http://127.0.0.1:${MallTestEnv.server.port()}/brand-product?categoryId=1", page.getStringExtra("url"))
        assertEquals("数码", page.getStringExtra("title"))
    }

    @Test
    fun coldStartOpensThePageNamedByIndex() {
        // The start's reports answer without data; handling that raises nothing uncaught
        val uncaught = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Uncaught errors on this thread are collected instead of failing at once, so they can be
        // checked after the start has settled.
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val activity = open(MainActivity::class.java, Intent().putExtra("index", 3))
            // The "index" extra 3 must bring the pager to page 3.
            waitFor("pager") { activity.mBinding.vpMain.currentItem == 3 }
            val nav = activity.mBinding.navView
            assertEquals(R.id.navi_mine, nav.selectedItemId)
            // Quiescing runs the remaining start work while the collecting handler is still in
            // place.
            quiesce()
        } finally {
            // The handler in place before the test is put back even if an assertion fails.
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun aReconnectRefreshesTheMallPageRestoredWithTheActivity() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("categories") { HomeManager.mCategoryDataAll != null }
        // Clearing the categories makes a later non-null value proof of a new request.
        HomeManager.mCategoryDataAll = null
        // recreate restores the mall page from saved state, and that restored page must fetch the
        // categories itself.
        controller.recreate()
        waitFor("categories asked by the restored page") { HomeManager.mCategoryDataAll != null }
        quiesce()
        // The value is cleared again, so only the reconnect below can fill it.
        HomeManager.mCategoryDataAll = null
        val bus = LiveDataBus.get("net_connect", Boolean::class.java)
        bus.post(true) // the first event after the start is skipped
        quiesce()
        // The second connected event must make the restored page fetch the categories again.
        bus.post(true)
        waitFor("categories asked again") { HomeManager.mCategoryDataAll != null }
    }

    @Test
    fun categoryPageShowsItsGoodsAndFiltersByBrandAndPrice() {
        val (activity, page) = openCategory("数码")
        val rv = page.mBinding!!.rvMall
        // The page must show the first 20 goods of category "1" in order 1.
        assertEquals(ids(GoodsListBody(1, 20, "1", 1)), shown(rv))

        page.mBinding!!.atvFiltrateBrand.performClick()
        // Choosing Canon and confirming sends brand id "102".
        popup(activity).let { tapRow(it, "Canon"); it.atvConfirm.performClick() }
        waitFor("brand filter") { shown(rv) == ids(GoodsListBody(1, 20, "1", 1, arrayOf("102"))) }
        // The page keeps the chosen brand ids.
        assertEquals(listOf("102"), page.brandIds)

        page.mBinding!!.atvFiltratePrice.performClick()
        popup(activity).let {
            it.cetMinimumPrice.setText("1000")
            it.cetMaximumPrice.setText("2000")
            it.atvConfirm.performClick()
        }
        // 1000 and 2000 yuan reach the server as 100000 and 200000 fen, together with the brand
        // already chosen.
        val both = GoodsListBody(1, 20, "1", 1, arrayOf("102"), arrayOf(), 100_000, 200_000)
        waitFor("price filter") { shown(rv) == ids(both) }
        // Exactly one item matches both brand and price.
        assertEquals(1, shown(rv).size)
    }

    @Test
    fun filterRules() {
        val (activity, page) = openCategory("数码")
        val rv = page.mBinding!!.rvMall

        // Multiple choice counts only on confirm: ticking a brand and closing leaves no filter
        page.mBinding!!.atvFiltrateBrand.performClick()
        popup(activity).let { tapRow(it, "Apple") }
        // Dismissing without confirming must throw the ticked brand away.
        activity.window.decorView.all<SelectFiltratePopup>().last().dismiss()
        waitFor("popup gone") { activity.window.decorView.all<SelectFiltratePopup>().isEmpty() }
        // No brand id is kept and no brand row stays ticked.
        assertTrue(page.brandIds.isEmpty() && page.brandList.none { it.isSelect })

        // Sorting applies on the tap itself: 最多销量 is orderBy 2
        page.mBinding!!.atvFiltrateMax.performClick()
        popup(activity).let { tapRow(it, "最多销量") }
        waitFor("sorted") { shown(rv) == ids(GoodsListBody(1, 20, "1", 2)) }

        // The type filter waits for confirm; 闲置 is product type 2
        page.mBinding!!.atvFiltrateType.performClick()
        popup(activity).let {
            tapRow(it, "闲置")
            // Before confirm, the page's productType is still null.
            assertEquals(null, page.productType)
            it.atvConfirm.performClick()
        }
        // The type filter adds to the sort chosen before, so the request keeps order 2.
        waitFor("type filter") { shown(rv) == ids(GoodsListBody(1, 20, "1", 2, productType = 2)) }

        // A price is entered in yuan, kept in fen and shown again in yuan; reset clears it
        page.mBinding!!.atvFiltratePrice.performClick()
        popup(activity).let { it.cetMinimumPrice.setText("1500"); it.atvConfirm.performClick() }
        // 1500 yuan is stored as 150000 fen.
        waitFor("price kept") { page.sellPriceMin == 150_000L }
        Thread.sleep(510) // the filter labels take one tap per half second
        page.mBinding!!.atvFiltratePrice.performClick()
        popup(activity).let {
            // Reopening the popup shows the kept price in yuan again.
            assertEquals("1500", it.cetMinimumPrice.text.toString())
            it.atvReset.performClick()
        }
        // Reset clears the stored minimum to 0 at once, without a confirm.
        assertEquals(0L, page.sellPriceMin)
    }
}
