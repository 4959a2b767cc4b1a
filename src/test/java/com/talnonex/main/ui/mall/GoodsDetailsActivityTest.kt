/*
 * Drives GoodsDetailsActivity against a shop server that each test instance opens and stop closes
 * after every test. opened starts the page for a product id and waits until the goods name has
 * loaded. wanted reads the want list back from the server through MineRepository. badge reads the
 * cart badge text by reflection. The tests check the want toggle, the cart badge count, the buy
 * popup's stock cap and its order intent, and that logged-out taps open OneKeyLogActivity. They
 * also check the owner's shelve toggle and the layouts for goods with no stock.
 */
package com.talnonex.main.ui.mall

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.talnonex.common.model.CartGoodsData
import com.talnonex.framework.weights.badgeview.Badge
import com.talnonex.framework.weights.badgeview.BadgeTextView
import com.talnonex.logIn
import com.talnonex.login.login.OneKeyLogActivity
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.closeShop
import com.talnonex.main.lastPopup
import com.talnonex.main.nextStarted
import com.talnonex.main.openShop
import com.talnonex.main.route
import com.talnonex.main.repository.MineRepository
import com.talnonex.main.ui.cart.GoodsOrderConfirmActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.start
import com.talnonex.tap
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoodsDetailsActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a server of its own.
     */
    private val server = openShop()

    @After
    fun stop() = closeShop(server)

    /**
     * Asks the server rather than the view, so the asserts see the stored want list; the !! fails
     * the test when the call returns null.
     */
    private fun wanted() = runBlocking { MineRepository().getWantList(1) }!!.list.map { it.id }

    private fun opened(id: String): GoodsDetailsActivity {
        val a = start<GoodsDetailsActivity>("product_id" to id)
        // The name text stays empty until the goods data has arrived, so once it is non-empty the
        // page has loaded.
        waitFor("goods $id") { a.view<TextView>(R.id.atvGoodsName).text.isNotEmpty() }
        return a
    }

    /**
     * Returns the badge's badgeText field, read by reflection, or null when no text is set.
     */
    private fun badge(a: GoodsDetailsActivity): String? =
        Badge::class.java.getDeclaredField("badgeText").apply { isAccessible = true }
            .get(a.view<BadgeTextView>(R.id.atvShoppingCart).getBadge()) as String?

    @Test
    fun wantAndUnwantShowOnTheWantList() {
        logIn()
        assertEquals("Canon EOS R6 机身", opened("3003").view<TextView>(R.id.atvGoodsName).text.toString())
        val a = opened("3001")
        assertEquals("iPhone 13 128G 蓝色", a.view<TextView>(R.id.atvGoodsName).text.toString())
        val want = a.view<TextView>(R.id.atvGoodsWant)
        want.tap()
        // The selected state changes only after the tap has been handled, so the test waits for it
        // before it queries the server.
        waitFor("wanted") { want.isSelected }
        assertEquals(listOf("3001"), wanted())
        want.tap()
        waitFor("unwanted") { !want.isSelected }
        assertEquals(emptyList<String>(), wanted())
    }

    @Test
    fun addingToTheCartCountsOnTheBadge() {
        logIn()
        val a = opened("3001")
        a.view<View>(R.id.atvAddShoppingCart).tap()
        // Each tap on add-to-cart must raise the count by one: "1" after the first tap, "2" after
        // the second.
        waitFor("badge 1") { badge(a) == "1" }
        a.view<View>(R.id.atvAddShoppingCart).tap()
        waitFor("badge 2") { badge(a) == "2" }
    }

    @Test
    fun buyingThroughTheBuyPopupStopsAtTheStockAndOpensTheOrderConfirmation() {
        route("/cart/activity/order_confirm", GoodsOrderConfirmActivity::class.java)
        logIn()
        val a = opened("3002") // stock 2
        a.view<View>(R.id.atvGoodsBuy).tap()
        val popup = lastPopup(a)
        val number = popup.view<EditText>(R.id.aetGoodsNumber)
        // Three taps on add would pass the stock of 2, so the field must stop at "2".
        repeat(3) { popup.view<View>(R.id.aivAdd).tap() }
        assertEquals("2", number.text.toString())
        popup.view<View>(R.id.atvGoodsBuy).tap()
        val intent = awaitStarted()
        assertEquals(GoodsOrderConfirmActivity::class.java.name, intent.component?.className)
        // The String-only getParcelableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val order = intent.getParcelableExtra<CartGoodsData>("shopping_cart_order_confirm")!!
        // The order carries one line: product 3002 with quantity 2.
        assertEquals(listOf("3002" to 2), order.list.map { it.productId to it.quantity })
        // Buying now does not fill the cart
        assertEquals(0, runBlocking { ApiManager.api.getShoppingCartNumber() }.data!!.quantity)
    }

    @Test
    fun loggedOutTheBuyerActionsGoToLoginFirst() {
        route("/main/activity/goods_details", GoodsDetailsActivity::class.java) // the current Application
        val a = opened("3001")
        // Each buyer action, tapped while logged out, must start OneKeyLogActivity; awaitStarted
        // takes that intent, so each loop step sees only its own.
        listOf(R.id.atvGoodsWant, R.id.atvAddShoppingCart, R.id.atvGoodsBuy).forEach { id ->
            a.view<View>(id).tap()
            assertEquals(OneKeyLogActivity::class.java.name, awaitStarted().component?.className)
        }
        // No activity beyond the three login screens was started.
        assertNull(nextStarted())
        logIn()
        // After logging in, an empty cart and an empty want list show that the logged-out taps
        // reached no server state.
        assertEquals(0, runBlocking { ApiManager.api.getShoppingCartNumber() }.data!!.quantity)
        assertEquals(emptyList<String>(), wanted())
    }

    @Test
    fun theOwnerShelvesAndUnshelvesOthersCannot() {
        logIn()
        val buyerView = opened("3001")
        // The default login is not the seller of 3001, so the seller group is hidden and the buyer
        // group is shown.
        assertEquals(View.GONE, buyerView.view<View>(R.id.gSeller).visibility)
        assertEquals(View.VISIBLE, buyerView.view<View>(R.id.gBuyer).visibility)
        // With this number the page shows the shelve control for 3001, and the buyer group is
        // hidden.
        logIn("13900000000")
        val a = opened("3001")
        val shelve = a.view<TextView>(R.id.atvGoodsShelve)
        assertEquals("下架", shelve.text.toString())
        shelve.tap()
        waitFor("unshelved") { shelve.text.toString() == "上架" }
        // The server stores status 2 after unshelving and 1 after shelving again.
        assertEquals(2, runBlocking { ApiManager.api.getGoodsData("3001") }.data!!.status)
        shelve.tap()
        waitFor("shelved") { shelve.text.toString() == "下架" }
        assertEquals(1, runBlocking { ApiManager.api.getGoodsData("3001") }.data!!.status)
        assertTrue(a.view<TextView>(R.id.atvGoodsResidualInventory).text.startsWith("上架中"))
        assertFalse(a.view<View>(R.id.gBuyer).visibility == View.VISIBLE)
    }

    @Test
    fun outOfStockGoodsShowNoAddToCartNorShelve() {
        logIn()
        // Product 3004 has no stock.
        val a = opened("3004") // stock 0
        // Once the data loads, the buy button's label changes to this arrival-notice text.
        waitFor("arrival notice") { a.view<TextView>(R.id.atvGoodsBuy).text.toString() == "到货通知" }
        // The cart icon stays visible while add-to-cart is hidden.
        assertTrue(a.view<View>(R.id.atvShoppingCart).isShown)
        assertFalse(a.view<View>(R.id.atvAddShoppingCart).isShown)
        logIn("13900000000")
        val own = opened("3004")
        // For this login the page offers re-release and hides the shelve control.
        waitFor("re-release") { own.view<TextView>(R.id.atvGoodEdit).text.toString() == "重新发布" }
        assertTrue(own.view<View>(R.id.atvGoodEdit).isShown)
        assertFalse(own.view<View>(R.id.atvGoodsShelve).isShown)
    }
}
