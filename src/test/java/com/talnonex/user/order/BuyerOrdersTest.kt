/*
 * Runs the buyer's order screens against the test backend. Each test opens a backend and logs in
 * as the buyer, then places orders straight through the API with placeOrder. It then drives the
 * list, detail and logistics screens and checks what they show, or checks the order status the
 * server returns afterwards. Screens update asynchronously, so checks poll with waitFor, and
 * tearDown stops the server and releases the app after every test.
 */
package com.talnonex.user.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.model.OrderItem
import com.talnonex.logIn
import com.talnonex.main.OtherScreen
import com.talnonex.main.awaitStarted
import com.talnonex.main.lastPopup
import com.talnonex.main.route
import com.talnonex.network.releaseApp
import com.talnonex.stopBackend
import com.talnonex.start
import com.talnonex.tap
import com.talnonex.toasts
import com.talnonex.user.R
import com.talnonex.user.order.buy.MyBuyActivity
import com.talnonex.user.order.buy.MyBuyFragment
import com.talnonex.user.order.logistics.CheckLogisticsActivity
import com.talnonex.user.order.viewmodel.OrderViewModel
import com.talnonex.view
import com.talnonex.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuyerOrdersTest {
    /**
     * Declared lateinit because setUp assigns it and tearDown needs it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // openBackend also installs a fresh MainService. The buyer login follows, so every test
        // starts as the buyer.
        server = openBackend()
        logIn(BUYER)
    }

    @After
    fun tearDown() {
        stopBackend(server)
        releaseApp()
    }

    @Test
    fun ordersShowUnderTheirTabsWithCounts() {
        // Three orders, one per tab: one left unpaid, one paid for delivery and one paid for
        // pickup.
        val unpaid = placeOrder("3006", pay = false)
        val toShip = placeOrder("3005")
        val pickup = placeOrder("3007", pickup = true)
        // The extra index is 1. The tab counts are read from every visible text in the window.
        val activity = start<MyBuyActivity>("index" to 1)
        // Each tab label joins its name and count, so one unpaid order gives 待支付1. The shipped tab
        // must read 0 because nothing was shipped.
        waitFor("tab counts") { activity.texts().containsAll(listOf("待支付1", "待发货1", "待提货1", "已发货0")) }
        // Switches the pager to the given tab and returns the order numbers in the resumed
        // MyBuyFragment's adapter. It returns null while no fragment is resumed, and waitFor keeps
        // polling until it gets a value.
        fun shown(tab: Int): List<String>? {
            activity.mBinding.vpBuy.currentItem = tab
            // Several MyBuyFragment pages can exist at once, so only the resumed one is taken as
            // the current page.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MyBuyFragment>()
                .firstOrNull { it.isResumed } ?: return null
            @Suppress("UNCHECKED_CAST")
            val adapter = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)!!.adapter as BaseQuickAdapter<OrderItem, *>
            return adapter.items.map { it.orderNo }
        }
        waitFor("unpaid tab") { shown(1) == listOf(unpaid) }
        waitFor("to-ship tab") { shown(2) == listOf(toShip) }
        waitFor("pickup tab") { shown(3) == listOf(pickup) }
        // The all tab's ordering is not fixed by the test, so its members are compared as sets.
        waitFor("all tab") { shown(0)?.toSet() == setOf(unpaid, toShip, pickup) }
    }

    @Test
    fun anOrderPaidFromTheListFindsItsPaymentOnALaterAsk() {
        // The payment-completion route is pointed at a plain screen, so the test can see that it
        // was started.
        route("/user/activity/payment_completion", OtherScreen::class.java)
        val orderNo = placeOrder("3006", pay = false)
        // Built through a controller rather than start because the test needs pause and resume
        // later.
        val controller = Robolectric.buildActivity(MyBuyActivity::class.java, Intent().putExtra("index", 1)).setup()
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<MyBuyFragment>().first { it.isResumed }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        // Waits until the first row is bound and has its atvRight button.
        waitFor("the unpaid order") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.atvRight) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.view<TextView>(R.id.atvRight).tap()
        // The row's button opens a popup, and the payment choice is tapped inside it.
        lastPopup(controller.get()).view<View>(com.talnonex.common.R.id.atvPayment).tap()
        // A value in createOrderData shows that the payment request has gone out.
        waitFor("payment started") { fragment.mViewModel.createOrderData.value != null }
        // Back from the payment app before the payment is confirmed: the first ask finds it unpaid
        controller.pause().resume()
        // The resume triggers an order-detail ask. The test waits for that answer before
        // confirming on the server, so only a later ask can see the payment.
        waitFor("the first ask") { fragment.mViewModel.orderDetailsData.value?.payStatus == 1 }
        // The payment is confirmed on the server only after the first ask. The assertion then
        // expects the routed completion screen to be the activity started.
        server.confirmPayment(orderNo)
        assertEquals(OtherScreen::class.java.name, awaitStarted().component?.className)
    }

    @Test
    fun openingAnUnpaidOrderAndClosingIt() {
        val orderNo = placeOrder("3006", pay = false)
        val activity = start<MyOrderActivity>("OrderNo" to orderNo)
        // The detail has loaded once it shows the order number and the second button offers to
        // close the order.
        waitFor("order shown") { activity.text(R.id.atvOrderNumber) == orderNo && activity.text(R.id.atvSecond) == "关闭订单" }
        // it opens with its after-sale reasons asked for and no error
        waitFor("after-sale reasons", { toasts() }) { activity.mViewModel.returnReasonData.value != null }
        // No toast may have appeared while the screen loaded its after-sale reasons.
        assertEquals(emptyList<String>(), toasts())
        activity.view<TextView>(R.id.atvSecond).tap()
        // Closing asks for confirmation in a popup. The popup's views come after the screen's in
        // the window tree, so last finds its confirm button.
        activity.last<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        // After closing, the same button turns into delete.
        waitFor("order closed") { activity.text(R.id.atvSecond) == "删除订单" }
        // orderStatus asks the server directly, so this checks the stored state and not just the
        // label.
        assertEquals(4, orderStatus(orderNo))
        assertTrue(toasts().contains("关闭订单成功"))
    }

    @Test
    fun anActionTheOrderStateRefusesChangesNothing() {
        val paid = placeOrder("3005")
        // A bare view model with no screen. The calls go to the server, and refusals surface only
        // as toasts.
        val vm = OrderViewModel()
        // Set if either observer ever receives a value. It must stay false because both actions
        // are refused.
        var answered = false
        // observeForever needs no lifecycle owner, and there is none here.
        vm.cancelOrder(paid) {}.observeForever { answered = true }
        vm.confirmOrder(paid) {}.observeForever { answered = true }
        // A paid order that has not been shipped can be neither closed nor confirmed as received,
        // so both refusal toasts must appear.
        waitFor("the refusals") { toasts().containsAll(listOf("只有待付款的订单可以关闭", "订单未发货，不能确认收货")) }
        assertTrue(!answered)
        // The stored status is still the one the order had right after it was placed.
        assertEquals(1, orderStatus(paid))
    }

    /** An order the seller has shipped (by the app's own shipping call), back in the buyer's login. */
    private fun shippedOrder(productId: String): String {
        val orderNo = placeOrder(productId)
        // Only the seller can ship, so the login switches before the shipping call and switches
        // back to the buyer once the status has changed.
        logIn(SELLER)
        OrderViewModel().orderShipment(orderNo, "SF1234567", "SF") {}.observeForever {}
        // The shipping call is asynchronous, so the server status is polled until it reads 10.
        waitFor("shipped") { orderStatus(orderNo) == 10 }
        logIn(BUYER)
        return orderNo
    }

    @Test
    fun aShippedOrderIsConfirmedReceivedFromItsScreen() {
        val orderNo = shippedOrder("3005")
        val activity = start<MyOrderActivity>("OrderNo" to orderNo)
        // The third button offers to confirm receipt once the order is shipped.
        waitFor("confirm offered") { activity.text(R.id.atvThird) == "确认收货" }
        activity.view<TextView>(R.id.atvThird).tap()
        activity.last<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        // Once receipt is confirmed, the second button offers delete, as it does after closing.
        waitFor("order done", { activity.texts() }) { activity.text(R.id.atvSecond) == "删除订单" }
        assertEquals(3, orderStatus(orderNo))
    }

    @Test
    fun afterSaleNeedsAReasonThenIsAppliedAndWithdrawn() {
        val orderNo = shippedOrder("3005")
        val activity = start<MyOrderActivity>("OrderNo" to orderNo)
        // Both the order and its after-sale reasons must load first, because the popup lists those
        // reasons.
        waitFor("order shown") { activity.text(R.id.atvOrderNumber) == orderNo && activity.mViewModel.returnReasonData.value != null }
        activity.last<TextView>(R.id.atvApplyAfterSales).tap()
        // No reason picked: the popup refuses and sends nothing
        activity.last<TextView>(R.id.atvSubmitAfterSale).tap()
        assertTrue(toasts().contains("请选择售后原因"))
        val reasons = activity.last<RecyclerView>(R.id.rvAfterSaleProblem)
        // Reason rows exist only after the list is laid out, so their count is polled.
        waitFor("reasons") { reasons.childCount > 0 }
        // The second reason row is picked. The earlier submit was refused, so this submit is the
        // first one sent.
        reasons.getChildAt(1).tap()
        activity.last<TextView>(R.id.atvSubmitAfterSale).tap()
        waitFor("applied") { toasts().contains("申请售后成功") }
        // The return instruction appears on the detail screen once the application has gone
        // through.
        waitFor("progress shown", { activity.texts() }) { activity.texts().contains("请在7天内寄回商品并填写退货物流") }
        activity.last<TextView>(R.id.atvExplain).tap()
        // last throws while no such view is visible, so runCatching turns that into a poll
        // condition.
        waitFor("progress popup") { runCatching { activity.last<TextView>(R.id.atvWithdrawAfterSales) }.isSuccess }
        activity.last<TextView>(R.id.atvWithdrawAfterSales).tap()
        // Withdrawing goes through the common confirm popup.
        activity.last<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        waitFor("withdrawn") { toasts().contains("撤销售后成功") }
        waitFor("withdrawn state shown") { activity.texts().contains("您已撤销售后申请") }
    }

    @Test
    fun aShippedOrderShowsItsLogisticsTimeline() {
        val orderNo = shippedOrder("3005")
        val activity = start<CheckLogisticsActivity>("OrderNo" to orderNo, "OrderType" to 1)
        // Passes once the timeline shows the shipment entry, a line starting with the carrier's
        // name and the collection event.
        waitFor("timeline", { activity.texts() }) {
            activity.texts().let { t -> t.contains("订单发货") && t.any { it.startsWith("顺丰速运") } && t.contains("快件已由快递员揽收") }
        }
    }
}
