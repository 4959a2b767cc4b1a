/*
 * Tests three lists of the mine area: wants, viewing history and system notices. Each test runs
 * with a logged-in user against a new backend started in setUp. Data is seeded through the API
 * before the screen starts, the screen's state is read from its adapter's items, and after each
 * action API state is checked as well. Helpers find the confirm popup anywhere in the window and
 * lay out a list so that one row's view can be clicked.
 */
package com.talnonex.main.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.databinding.LayoutCustomConfirmPopupBinding
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.JumpLinkItem
import com.talnonex.logIn
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.openShop
import com.talnonex.main.route
import com.talnonex.main.ui.mine.GoodsHistoryActivity
import com.talnonex.main.ui.mine.WantActivity
import com.talnonex.main.ui.notification.SystematicNotificationActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.ols.ui.WebViewActivity
import com.talnonex.stopBackend
import com.talnonex.start
import com.talnonex.tap
import com.talnonex.waitFor
import com.talnonex.webTitle
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mine page's lists, each opened as its screen is, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = openShop()
        logIn()
    }

    @After
    fun tearDown() = stopBackend(server)

    /**
     * The `!!` fails the test if the screen has no RecyclerView with this id.
     */
    private fun Activity.list(id: Int): BaseQuickAdapter<*, *> = (findViewById<RecyclerView>(id)!!.adapter as BaseQuickAdapter<*, *>)

    private fun Activity.confirm() {
        // Searches depth-first and returns the first CustomConfirmPopup found, or null if there is
        // none.
        fun find(v: View): CustomConfirmPopup? = v as? CustomConfirmPopup
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitFor("confirm popup") { find(window.decorView) != null }
        // Searches the tree again and clicks the confirm button through a binding on the popup's
        // view.
        LayoutCustomConfirmPopupBinding.bind(find(window.decorView)!!.popupImplView).atvConfirm.performClick()
    }

    private fun Activity.childOf(rv: Int, position: Int, id: Int): View {
        val recycler = findViewById<RecyclerView>(rv)!!
        // Measures the list at exactly 1080 by 4000 and lays it out so rows are bound; without a
        // bound row, findViewHolderForAdapterPosition returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    @Test
    fun wantListShowsTheWantedGoods() {
        // Seeds the want list with goods "3002" before the screen loads it.
        runBlocking { ApiManager.api.postWant("3002") }
        val screen = start<WantActivity>()
        waitFor("want list") { screen.list(R.id.rvWant).items.isNotEmpty() }
        assertEquals(listOf("3002"), screen.list(R.id.rvWant).items.map { (it as com.talnonex.common.model.GoodsData).id })
    }

    @Test
    fun historyHoldsTheViewedGoodsAndClearEmptiesIt() {
        // Viewing the details of "3001" and "3003" is what puts them in the history the screen
        // shows.
        runBlocking { ApiManager.api.getGoodsData("3001"); ApiManager.api.getGoodsData("3003") }
        val screen = start<GoodsHistoryActivity>()
        val items = { screen.list(R.id.rvGoodsHistory).items.map { (it as com.talnonex.common.model.GoodsData).id } }
        waitFor("history", items) { items().size == 2 }
        // Compared as a set because the order of the history is not checked.
        assertEquals(setOf("3001", "3003"), items().toSet())
        // The title bar's right icon opens the confirm popup for clearing.
        screen.findViewById<com.talnonex.common.view.TitleBar>(R.id.titleBar)!!.rightIcon.tap()
        screen.confirm()
        waitFor("history cleared", items) { items().isEmpty() }
        // The server's history is empty too, not just the screen's list.
        assertEquals(0, runBlocking { ApiManager.api.getGoodsHistoryList(com.talnonex.common.model.ListBody(1)) }.data.list!!.size)
    }

    @Test
    fun noticeIsDeletedAndAnotherOpensItsDetails() {
        val screen = start<SystematicNotificationActivity>()
        val ids = { screen.list(R.id.rvList).items.map { (it as JumpLinkItem).id } }
        waitFor("notices", ids) { ids().size == 2 }
        // Keeps the second notice's id; once the first is deleted, it must be the only one left.
        val kept = ids()[1]
        // Deletes the notice at position 0 after confirming.
        screen.childOf(R.id.rvList, 0, R.id.atvDelete).performClick()
        screen.confirm()
        waitFor("notice deleted", ids) { ids() == listOf(kept) }
        // Registered before the tap so that opening the details reaches WebViewActivity.
        route("/app/activity/webview", WebViewActivity::class.java)
        // After the deletion, position 0 holds the kept notice.
        screen.childOf(R.id.rvList, 0, R.id.tvDetails).performClick()
        // Details mark the notice read and open the page it links: the promotion's page on this machine
        val unread = { runBlocking { ApiManager.api.getMessage() }.data.list[0].count }
        waitFor("notice read", unread) { unread() == 0 }
        val page = awaitStarted()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The URL carries the port of this test's server.
        assertEquals("http://127.0.0.1:${server.port()}/activity-page/601", page.getStringExtra("url"))
        assertEquals("新人有礼", webTitle(page.getStringExtra("url")!!))
    }
}
