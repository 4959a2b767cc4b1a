/*
 * Covers the seller side against the test backend. A buyer places an order, and the seller finds
 * it on the to-ship list and ships it from the logistics screen. The buyer then sees the order
 * shipped, and the tracking number resolves through the lookup screen. Two more tests check the
 * seller's listings and a shop page with its search. setUp logs nobody in, so each test logs in
 * itself and switches between BUYER and SELLER as it goes.
 */
package com.talnonex.user.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter4.BaseQuickAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.OrderItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.logIn
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.releaseApp
import com.talnonex.stopBackend
import com.talnonex.start
import com.talnonex.tap
import com.talnonex.toasts
import com.talnonex.user.R
import com.talnonex.user.order.logistics.CheckLogisticsActivity
import com.talnonex.user.order.logistics.LogisticsPicker
import com.talnonex.user.order.logistics.WriteLogisticsActivity
import com.talnonex.user.order.release.MyReleaseActivity
import com.talnonex.user.order.release.MyShopActivity
import com.talnonex.user.order.release.MyShopSearchActivity
import com.talnonex.user.order.sell.MySellActivity
import com.talnonex.user.order.sell.MySellFragment
import com.talnonex.view
import com.talnonex.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SellerOrdersTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = openBackend()
    }

    @After
    fun tearDown() {
        stopBackend(server)
        releaseApp()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items() = (adapter as BaseQuickAdapter<T, *>).items

    @Test
    fun sellerSeesTheOrderToShipShipsItAndTheBuyerSeesItShipped() {
        logIn(BUYER)
        val orderNo = placeOrder("3005")
        logIn(SELLER)
        // Opened with extra index 0. The wait below expects the to-ship count and list there.
        val sold = start<MySellActivity>("index" to 0)
        waitFor("to-ship count and order") {
            val fragment = sold.supportFragmentManager.fragments.filterIsInstance<MySellFragment>().firstOrNull { it.isResumed }
            // Both must hold together: a to-ship count of one, and the resumed fragment's list
            // holding only this order.
            sold.texts().contains("待发货1") &&
                fragment?.requireView()?.findViewById<RecyclerView>(R.id.rvList)?.items<OrderItem>()?.map { it.orderNo } == listOf(orderNo)
        }

        // The server's app config is fetched and saved before the logistics screen starts, so it
        // is already in place when the screen opens.
        MainServiceProvider.saveAppConfigData(runBlocking { ApiManager.api.getAppConfig() }.data)
        val ship = start<WriteLogisticsActivity>("type" to 1, "order_no" to orderNo, "ProductName" to "Coach Tabby 手提包 黑色")
        // The contact copied is the one shown: the appraisal centre's
        ship.view<TextView>(R.id.atvCopy).tap()
        // Only the end of the copied text, the receiving address line, is checked.
        assertTrue(ClipboardUtils.getText().endsWith("收货地址：广东省深圳市南山区科技园鉴定中心"))
        // The picker is opened only after the carrier list has loaded.
        waitFor("carriers") { ship.mViewModel.logisticsCompanyData.value?.isNotEmpty() == true }
        ship.view<TextView>(R.id.atvLogisticsCompany).tap()
        (ShadowDialog.getLatestDialog() as LogisticsPicker).okView.performClick()
        // Confirming the picker without changing it fills the company row with the carrier name.
        assertEquals("顺丰速运", ship.text(R.id.atvLogisticsCompany))
        // No tracking number: refused before any request
        ship.view<TextView>(R.id.atvSubmitLogistics).tap()
        // The refusal shows as a toast, and a server status that is still 1 shows that no shipping
        // request was sent.
        assertTrue(toasts().contains("请填写物流单号"))
        assertEquals(1, orderStatus(orderNo))
        ship.view<EditText>(R.id.clLogisticsCode).setText("SF7788")
        ship.view<TextView>(R.id.atvSubmitLogistics).tap()
        // A successful shipment both shows its toast and finishes the logistics screen.
        waitFor("shipped") { toasts().contains("发货成功") && ship.isFinishing }
        // The seller opens the sold order as the sold list does: its after-sale reasons answer, no error
        val shown = toasts().size
        val soldOrder = start<MyOrderActivity>("OrderNo" to orderNo)
        waitFor("seller's order", { toasts() }) { soldOrder.mViewModel.returnReasonData.value != null }
        // drop(shown) keeps only the new toasts, and none is allowed.
        assertEquals(emptyList<String>(), toasts().drop(shown))

        logIn(BUYER)
        val order = start<MyOrderActivity>("OrderNo" to orderNo)
        // The buyer sees the awaiting-receipt status and the confirm-receipt button.
        waitFor("buyer's order shipped") { order.text(R.id.atvOrderStatus) == "待收货" && order.text(R.id.atvThird) == "确认收货" }
        assertTrue(order.text(R.id.atvLogistics).startsWith("顺丰速运"))
        // The tracking number given is the one the carrier lookup finds
        val lookup = start<CheckLogisticsActivity>("OrderType" to -1, "ShippingCompany" to "SF", "ShippingCode" to "SF7788", "Mobile" to "")
        waitFor("lookup", { lookup.texts() }) { lookup.texts().contains("订单发货") }
    }

    @Test
    fun myReleasesShowOnSaleAndDelistedGoodsWithCountsAndOpenOne() {
        logIn(SELLER)
        val mine = start<MyReleaseActivity>()
        // The counts read as a label plus a number: seven on sale and one delisted. The listed
        // adapter must hold all seven.
        waitFor("counts and on-sale goods", { mine.texts() }) {
            mine.text(R.id.atvSale) == "在售7" && mine.text(R.id.atvSold) == "已下架1" &&
                mine.view<RecyclerView>(R.id.rvListed).items<GoodsData>().size == 7
        }
        // Tapping the delisted count shows the delisted list straight away.
        mine.view<TextView>(R.id.atvSold).tap()
        assertEquals(View.VISIBLE, mine.view<View>(R.id.srlUnlisted).visibility)
        val delisted = mine.view<RecyclerView>(R.id.rvUnlisted)
        // A bound view holder must exist before its row can be tapped.
        waitFor("delisted goods") { delisted.items<GoodsData>().size == 1 && delisted.findViewHolderForAdapterPosition(0) != null }
        delisted.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Robolectric records the activity started by the tap. Its product_id extra must match the
        // tapped goods' id.
        val opened = shadowOf(mine.application).nextStartedActivity
        assertEquals(delisted.items<GoodsData>()[0].id, opened.getStringExtra("product_id"))
    }

    @Test
    fun aShopPageShowsItsGoodsAndItsSearchFindsOne() {
        logIn(BUYER)
        // The shop is given by the data extra, and the search screen below gets the same extras.
        val shop = start<MyShopActivity>("data" to "1002", "type" to 1)
        waitFor("shop and goods", { shop.texts() }) {
            // The shop name must have loaded and its seven goods must be listed.
            shop.text(R.id.atvShopName).isNotEmpty() && shop.view<RecyclerView>(R.id.rvListed).items<GoodsData>().size == 7
        }
        val search = start<MyShopSearchActivity>("data" to "1002", "type" to 1)
        search.view<EditText>(R.id.ed_search).setText("Seiko")
        // The query is typed first and then sent with the search button.
        search.view<TextView>(R.id.atvSearch).tap()
        waitFor("search result") {
            search.view<RecyclerView>(R.id.recycler).items<GoodsData>().map { it.name } == listOf("Seiko 5 自动机械表 42mm")
        }
        // The on-sale count then reflects the single match.
        waitFor("count") { search.texts().contains("在售1") }
    }
}
