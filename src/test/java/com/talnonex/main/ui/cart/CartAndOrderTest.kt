/*
 * Robolectric tests of the shopping cart and order confirmation screens, run against a shop server
 * that openShop starts and closeShop stops around each test. Cart contents, orders and payment are
 * prepared directly through ApiManager.api. The screens are then driven by taps and polled with
 * waitFor. Results are checked both in the adapters' items and on the server, through serverCart
 * and getOrderDetails. Some helpers must run in a set order. cartAskingMoreThanTheStock adds items
 * before it buys 3002. confirmation adds the cart item and the address before the screen opens.
 * pay must come before the pause and resume that trigger the payment result check.
 */
package com.talnonex.main.ui.cart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.talnonex.common.model.AddGoodsBody
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.model.ListBody
import com.talnonex.logIn
import com.talnonex.main.OtherScreen
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.closeShop
import com.talnonex.main.lastPopup
import com.talnonex.main.openShop
import com.talnonex.main.route
import com.talnonex.network.manager.ApiManager
import com.talnonex.main.ui.cart.adapter.ShoppingCartAdapter
import com.talnonex.start
import com.talnonex.tap
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CartAndOrderTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test opens its own server,
     * which stop() closes.
     */
    private val server = openShop()
    private val api = ApiManager.api

    @After
    fun stop() = closeShop(server)

    /**
     * Adds a default address and returns the id of the first address listed. That is the new one
     * as long as the test has added no other.
     */
    private fun address() = runBlocking {
        api.addedAddress(AddedAddressBody(consignee = "张三", mobile = "13800000001", areaCode = 440305, address = "科技园1号", isDefault = true))
        api.getAddressList().data!!.list[0].id
    }

    /**
     * Reads up to 100 cart entries as productId → quantity. A product absent from the map has no
     * cart entry at all.
     */
    private fun serverCart() = runBlocking { api.getShoppingCartList(ListBody(1, 100)) }.data!!.list
        .associate { it.productId to it.quantity }

    private fun RecyclerView.row(productId: String): View {
        @Suppress("UNCHECKED_CAST")
        val items = (adapter as ShoppingCartAdapter).items
        // If no row has this productId, indexOfFirst gives -1, no holder is found and the !!
        // throws.
        return findViewHolderForAdapterPosition(items.indexOfFirst { it.productId == productId })!!.itemView
    }

    /**
     * Adds [goods] (product id to quantity) to the cart in turn, then one 3002 is bought meanwhile, so
     * the cart asks for more than the stock left; opens the cart once its rows show.
     */
    private fun cartAskingMoreThanTheStock(vararg goods: Pair<String, Int>): ShoppingCartActivity {
        runBlocking {
            goods.forEach { (id, quantity) -> api.addGoodsCart(AddGoodsBody(id, quantity, false)) }
            // Ordering one 3002 outside the cart lowers its stock, so a cart line asking for 2 now
            // exceeds the stock left.
            api.createOrder(CreateOrderBody(address(), "", listOf(CartGoodsItem(productId = "3002", quantity = 1)), "Alipay", 1))
        }
        val a = start<ShoppingCartActivity>()
        val rv = a.view<RecyclerView>(R.id.rvShoppingCart)
        val items = { (rv.adapter as ShoppingCartAdapter).items }
        // Both adapter items and laid-out children are awaited, since rows must be bound before
        // row() can find their views.
        waitFor("cart rows", { "${items().size} ${rv.childCount}" }) { items().size == goods.size && rv.childCount == goods.size }
        return a
    }

    @Test
    fun cartClampsToStockDeletesAndSettles() {
        route("/cart/activity/order_confirm", GoodsOrderConfirmActivity::class.java)
        logIn()
        // With 3002's stock down from 2 to 1, the cart's 2 of 3002 is now over stock, while 3005
        // still has room.
        val a = cartAskingMoreThanTheStock("3005" to 1, "3002" to 2) // stocks 3 and 2
        val rv = a.view<RecyclerView>(R.id.rvShoppingCart)
        fun items() = (rv.adapter as ShoppingCartAdapter).items

        rv.row("3005").view<View>(R.id.aivAdd).tap()
        waitFor("3005 saved at 2") { serverCart()["3005"] == 2 }
        // originalQuantity matching quantity shows the row took the saved value, so a later
        // failure would not roll it back.
        waitFor("row kept at 2") { items().first { it.productId == "3005" }.let { it.quantity == 2 && it.originalQuantity == 2 } }

        a.view<View>(R.id.atvSettleAccount).tap()
        // Settling with an over-stock row opens a popup. Confirming it clamps 3002 on the server
        // to the stock left, which is 1.
        lastPopup(a).view<View>(R.id.atvConfirm).tap()
        waitFor("3002 clamped to its stock") { serverCart()["3002"] == 1 }
        assertEquals(1, items().first { it.productId == "3002" }.quantity)

        rv.row("3005").view<View>(R.id.atvDelete).tap()
        lastPopup(a).view<View>(R.id.atvConfirm).tap()
        waitFor("3005 deleted") { items().size == 1 }
        assertEquals(mapOf("3002" to 1), serverCart())
        // The total shown is for the single remaining 3002.
        waitFor("total", { a.view<TextView>(R.id.atvTotal).text }) { a.view<TextView>(R.id.atvTotal).text.toString() == "2599" }

        a.view<View>(R.id.atvSettleAccount).tap()
        val intent = awaitStarted()
        assertEquals(GoodsOrderConfirmActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val order = intent.getParcelableExtra<CartGoodsData>("shopping_cart_order_confirm")!!
        // The confirmation screen receives only the clamped line, 3002 with quantity 1.
        assertEquals(listOf("3002" to 1), order.list.map { it.productId to it.quantity })
    }

    @Test
    fun theUnderstockPopupClampsTheUnderstockedRowBehindAnUnselectedOne() {
        logIn()
        val a = cartAskingMoreThanTheStock("3002" to 2, "3005" to 2) // newest first: 3005's row, then 3002's
        val rv = a.view<RecyclerView>(R.id.rvShoppingCart)
        fun items() = (rv.adapter as ShoppingCartAdapter).items
        assertEquals(listOf("3005", "3002"), items().map { it.productId })
        // Unselecting 3005 checks that the clamp reaches 3002 even when the row in front of it is
        // not selected.
        rv.row("3005").view<View>(R.id.aivChoice).tap()
        waitFor("first row unselected") { !items()[0].isSelected }

        a.view<View>(R.id.atvSettleAccount).tap()
        lastPopup(a).view<View>(R.id.atvConfirm).tap()
        waitFor("3002 clamped to its stock", { serverCart() }) { serverCart()["3002"] == 1 }
        assertEquals(mapOf("3005" to 2, "3002" to 1), serverCart())
        // The unselected 3005 keeps its 2. Only the over-stock 3002 is clamped to 1.
        assertEquals(listOf(2, 1), items().map { it.quantity })
    }

    @Test
    fun twoRowsChangedTogetherAreEachSavedOrRolledBack() {
        logIn()
        runBlocking { listOf("3001" to 1, "3005" to 3).forEach { (id, quantity) -> api.addGoodsCart(AddGoodsBody(id, quantity, false)) } }
        val a = start<ShoppingCartActivity>()
        val rv = a.view<RecyclerView>(R.id.rvShoppingCart)
        fun items() = (rv.adapter as ShoppingCartAdapter).items
        waitFor("cart rows") { items().size == 2 && rv.childCount == 2 }

        // The two taps are sent back to back, so both saves are in flight together.
        rv.row("3005").view<View>(R.id.aivAdd).tap() // 4 is more than its stock of 3
        rv.row("3001").view<View>(R.id.aivAdd).tap()
        waitFor("3001 saved at 2") { serverCart()["3001"] == 2 }
        val rows = { items().map { Triple(it.productId, it.quantity, it.originalQuantity) } }
        // The failed save for 3005 restores both quantity and originalQuantity to 3, while 3001's
        // successful save keeps 2.
        waitFor("3005 rolled back, 3001 kept", rows) { rows() == listOf(Triple("3005", 3, 3), Triple("3001", 2, 2)) }
        assertEquals(mapOf("3001" to 2, "3005" to 3), serverCart())

        // A refresh that fails (the session has ended on the server) is finished
        runBlocking { api.logout() }
        val refresh = a.view<SmartRefreshLayout>(R.id.srlShoppingCart)
        refresh.autoRefresh()
        // Reaching RefreshState.None shows the failed refresh still ended the loading state.
        waitFor("refresh ended", { refresh.state }) { refresh.state == RefreshState.None }
    }

    /** Opens the order confirmation for one cart item of 3001 with an address on file. */
    private fun confirmation(): ActivityController<GoodsOrderConfirmActivity> {
        // The screen is given only the cartId, so it must fetch the item's details itself.
        val cartId = runBlocking { api.addGoodsCart(AddGoodsBody("3001", 1, false)) }.data!!.cartId
        // The address is added before the screen opens, so the screen finds it on file when it
        // loads.
        address()
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsOrderConfirmActivity::class.java)
            .putExtra("shopping_cart_order_confirm", CartGoodsData(mutableListOf(CartGoodsItem(cartId = cartId))))
        // The controller is returned rather than the activity, so tests can pause and resume it as
        // if returning from the payment app.
        return Robolectric.buildActivity(GoodsOrderConfirmActivity::class.java, intent).setup()
    }

    /** Pays with Alipay, the served SDK, and returns the order number once the order exists. */
    private fun pay(a: GoodsOrderConfirmActivity): String {
        a.view<View>(R.id.atvPay).tap()
        lastPopup(a).view<View>(R.id.atvPayment).tap()
        // The order number is read from the view model's createOrderData once the server has
        // answered the payment request.
        waitFor("order created") { a.mViewModel.createOrderData.value != null }
        return a.mViewModel.createOrderData.value!!.orderNo
    }

    /** Opens the coupon popup, taps 数码满2000减100 (picked, or cleared when it already is) and confirms. */
    private fun tapTheCoupon(a: GoodsOrderConfirmActivity) {
        a.view<View>(R.id.atvGoodsCoupon).tap()
        val coupons = lastPopup(a)
        val list = coupons.view<RecyclerView>(R.id.rvSelectCoupon)
        // Two rows are awaited, and the coupon tapped is the one at position 1.
        waitFor("coupons") { list.childCount == 2 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        coupons.view<View>(R.id.atvConfirm).performClick()
    }

    @Test
    fun aCouponPickedAndThenClearedIsNotTakenOffTheOrder() {
        logIn()
        val a = confirmation().get()
        val amount = a.view<TextView>(R.id.atvGoodsPaymentAmount)
        // The fee is ¥4499 without a coupon and ¥4399 with the ¥100-off coupon.
        waitFor("fee", { amount.text }) { amount.text.toString() == "¥4499" }
        tapTheCoupon(a)
        waitFor("fee with the coupon", { amount.text }) { amount.text.toString() == "¥4399" }
        tapTheCoupon(a)
        waitFor("fee without it", { amount.text }) { amount.text.toString() == "¥4499" }
        val order = runBlocking { api.getOrderDetails(pay(a)) }.data!!
        // Prices are in cents: 449900 is ¥4499, so the cleared coupon was not deducted.
        assertEquals(449900L, order.paymentAmount.toLong())
    }

    @Test
    fun orderWithAddressAndCouponIsCreatedAndStaysUnpaid() {
        route("/user/activity/my_order", OtherScreen::class.java)
        logIn()
        val controller = confirmation()
        val a = controller.get()
        val amount = a.view<TextView>(R.id.atvGoodsPaymentAmount)
        waitFor("address and fee", { "${a.view<TextView>(R.id.atvAddress).text}|${amount.text}" }) { a.view<TextView>(R.id.atvAddress).text.isNotEmpty() && amount.text.toString() == "¥4499" }

        // A cart order shows its coupon row and none of the self-pickup rows
        assertTrue(a.view<View>(R.id.atvGoodsCoupon).isShown)
        // The self-pickup rows (type, shop, appointment time) stay hidden for a cart order.
        listOf(R.id.clType, R.id.clShop, R.id.clAppointmentTime).forEach { assertFalse(a.view<View>(it).isShown) }
        tapTheCoupon(a)
        waitFor("fee with the coupon", { amount.text }) { amount.text.toString() == "¥4399" }

        val orderNo = pay(a)
        // Back from the payment app: the screen asks the server until it gives up on an unpaid order
        controller.pause().resume()
        val next = awaitStarted()
        assertEquals(OtherScreen::class.java.name, next.component?.className)
        assertEquals(orderNo, next.getStringExtra("OrderNo"))
        val order = runBlocking { api.getOrderDetails(orderNo) }.data!!
        // The order's payStatus is still 1, since no payment was confirmed on the server.
        assertEquals(1, order.payStatus)
        // 439900 cents is the ¥4399 shown, the price with the coupon applied.
        assertEquals(439900L, order.paymentAmount.toLong())
    }

    @Test
    fun aPaidOrderOpensThePaymentCompletionOnItsTab() {
        route("/user/activity/payment_completion", OtherScreen::class.java)
        logIn()
        val controller = confirmation()
        val a = controller.get()
        waitFor("fee") { a.view<TextView>(R.id.atvGoodsPaymentAmount).text.toString() == "¥4499" }
        // The server marks the order paid before the resume, so the screen's check finds it paid
        // and opens the completion screen.
        server.confirmPayment(pay(a))
        controller.pause().resume()
        val next = awaitStarted()
        assertEquals(OtherScreen::class.java.name, next.component?.className)
        assertEquals(2, next.getIntExtra("index", -1)) // express delivery: the "to ship" tab
    }
}
