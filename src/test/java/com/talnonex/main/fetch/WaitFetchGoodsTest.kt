/*
 * Tests the screen listing goods that wait to be retrieved, for a logged-in user, against a
 * backend that openShop starts for each test instance and closeShop stops. The first test follows
 * a fee payment: the list loads, the pay popup opens for an item, paying with no address shows a
 * toast, an address made through the API comes back as the picker's result, and the payment goes
 * to Alipay. The logged answer is not a success, so after a reload the item still shows as unpaid
 * on screen and through the API. The other tests check a shipped item's logistics link and how a
 * timed-out item is drawn.
 */
package com.talnonex.main.fetch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.RedemptionProductItem
import com.talnonex.common.model.RedemptionProductsBody
import com.talnonex.logIn
import com.talnonex.main.OtherScreen
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.closeShop
import com.talnonex.main.lastPopup
import com.talnonex.main.openShop
import com.talnonex.main.route
import com.talnonex.main.ui.fetch.WaitFetchGoodsActivity
import com.talnonex.main.ui.fetch.WaitFetchGoodsAdapter
import com.talnonex.network.manager.ApiManager
import com.talnonex.quiesce
import com.talnonex.tap
import com.talnonex.toasts
import com.talnonex.user.order.logistics.CheckLogisticsActivity
import com.talnonex.user.order.texts
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WaitFetchGoodsTest {

    /**
     * JUnit makes a new instance for each test, so this initialiser gives every test a fresh
     * server.
     */
    private val server = openShop()
    /**
     * Declared after server, so it is read after openShop has run prepareApp.
     */
    private val api = ApiManager.api

    @After
    fun stop() = closeShop(server)

    @Test
    fun theFeeIsPaidWithAnAddressAndTheGoodsStayUnpaid() {
        // Sends the address screen's route to OtherScreen so that tapping the address records an
        // Intent that can be inspected.
        route("/user/activity/address", OtherScreen::class.java)
        logIn()
        // awaitStarted below picks up the Intent this navigation records, and the screen is built
        // from that Intent.
        ARouter.getInstance().build("/main/activity/fetch_goods").navigation() // as the mine tab opens it
        val controller = Robolectric.buildActivity(WaitFetchGoodsActivity::class.java, awaitStarted()).setup()
        val a = controller.get()
        val rv = a.view<RecyclerView>(R.id.recycler)
        val adapter = rv.adapter as WaitFetchGoodsAdapter
        // Waits for both the adapter items and the two attached rows, since the rows are read by
        // index next.
        waitFor("goods", { adapter.items }) { adapter.items.isNotEmpty() && rv.childCount == 2 }
        assertEquals(listOf("AP20240001", "AP20240002"), adapter.items.map { it.appraisalNo })
        assertEquals("Coach 托特包（寄卖）", rv.getChildAt(0).view<TextView>(R.id.tv_name).text.toString())
        assertEquals("20", rv.getChildAt(0).view<TextView>(R.id.item_money_value).text.toString()) // the fee of 2000 cents

        // The pay types load beside the goods; the popup gets what has arrived when pay is tapped
        val payTypes = WaitFetchGoodsActivity::class.java.getDeclaredField("payTypeResponse").apply { isAccessible = true }
        waitFor("pay types loaded") { payTypes.get(a) != null }
        rv.getChildAt(0).view<View>(R.id.item_pay).tap()
        // The popup just shown is the decor view's last child.
        val pay = lastPopup(a)
        waitFor("pay types") { pay.view<RecyclerView>(R.id.rv_pay).childCount == 2 }
        assertEquals("Coach 托特包（寄卖）", pay.view<TextView>(R.id.tv_name).text.toString()) // the item set after show()
        assertEquals("20", pay.view<TextView>(R.id.item_money_value).text.toString())
        pay.view<View>(R.id.tv_pay).tap() // no address on file yet
        // last() takes the most recent toast, the one the tap above produced.
        assertEquals("请选择地址", toasts().last())

        pay.view<View>(R.id.cv_address_layout).tap()
        val pick = awaitStarted()
        // isSelect true means the address screen was opened to pick an address.
        assertTrue(pick.getBooleanExtra("isSelect", false))
        // The address is created through the API and then read back, so the object handed to the
        // screen has the server's fields.
        val address = runBlocking {
            api.addedAddress(AddedAddressBody(consignee = "张三", mobile = "13800000001", areaCode = 440305, address = "科技园1号", isDefault = true))
            api.getAddressList().data!!.list[0]
        }
        // Delivers the address as the picker's result; the popup then shows its addressText.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("AddressItem", address))
        assertEquals(address.addressText, pay.view<TextView>(R.id.pay_address).text.toString())

        pay.view<View>(R.id.tv_pay).tap() // Alipay, the default pay type
        // The server's pay data goes to the Alipay SDK, whose answer the screen logs: not paid
        val answer = { ShadowLog.getLogsForTag("OlsLog").map { it.msg }.firstOrNull { it.startsWith("resultStatus") } }
        waitFor("the payment app's answer", answer) { answer() != null }
        assertNotEquals("resultStatus   9000", answer())
        // Pausing and resuming makes the screen load its list again, so the rows reflect the
        // server's state after the payment attempt.
        controller.pause().resume()
        waitFor("reloaded rows") { rv.childCount == 2 }
        assertEquals(View.VISIBLE, rv.getChildAt(0).view<View>(R.id.item_pay).visibility)
        // The server also reports the first item's fee as unpaid.
        assertEquals(false, runBlocking { api.redemptionProducts(RedemptionProductsBody(1, 20, 3)) }.data!!.list!![0].redemptionFeePaid)
    }

    /** Opens the goods to retrieve and returns their list once both of the user's items show. */
    private fun goodsList(): RecyclerView {
        // Built without an Intent, unlike the first test, which opened the screen through ARouter.
        val rv = Robolectric.buildActivity(WaitFetchGoodsActivity::class.java).setup().get().view<RecyclerView>(R.id.recycler)
        waitFor("goods") { rv.childCount == 2 }
        return rv
    }

    @Test
    fun aShippedItemShowsItsLogistics() {
        route("/user/activity/check_logistics", CheckLogisticsActivity::class.java)
        logIn()
        val rv = goodsList()
        // The second row is the shipped item whose carrier and tracking number are shown.
        val shipped = rv.getChildAt(1)
        assertEquals("顺丰速运 SF1000200030", shipped.view<TextView>(R.id.item_logistics_value).text.toString())
        shipped.view<View>(R.id.item_logistics_view).tap()
        // Builds the logistics screen from the Intent the tap started, since Robolectric only
        // records the start.
        val logistics = Robolectric.buildActivity(CheckLogisticsActivity::class.java, awaitStarted()).setup().get()
        // Waits until the timeline shows a carrier line and the pickup step.
        waitFor("timeline", { logistics.texts() }) { logistics.texts().let { t -> t.any { it.startsWith("顺丰速运") } && t.contains("快件已由快递员揽收") } }
    }

    @Test
    fun aTimedOutItemShowsItsFeeButNoPayButton() {
        logIn()
        val rv = goodsList()
        // Without this, a late load could replace the list submitted next.
        quiesce() // both loads (start and resume) have landed
        (rv.adapter as WaitFetchGoodsAdapter).submitList(listOf(RedemptionProductItem(appraisalStatus = 4, redemptionFee = "2000")))
        // Waits for the single submitted row and for its customer view to be shown.
        waitFor("timed-out row") { rv.childCount == 1 && rv.getChildAt(0).view<View>(R.id.item_customer).isShown }
        assertTrue(rv.getChildAt(0).view<View>(R.id.item_money_value).isShown)
        assertFalse(rv.getChildAt(0).view<View>(R.id.item_pay).isShown)
    }
}
