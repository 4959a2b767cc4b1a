/*
 * Checks the coupon screens against a shop server that openShop starts. The first test waits for
 * the two coupons from the server and clicks the state button of the first one. It then checks
 * that the started intent carries that coupon's id, and builds CouponUseActivity from that same
 * intent to check which goods it lists. The second test feeds SelectCouponPopup three coupons
 * directly, with no server, and checks which position its listener reports after every row has
 * been clicked.
 */
package com.talnonex.main.ui.coupon

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.talnonex.common.model.CouponItem
import com.talnonex.common.model.GoodsData
import com.talnonex.logIn
import com.talnonex.main.R
import com.talnonex.main.awaitStarted
import com.talnonex.main.closeShop
import com.talnonex.main.openShop
import com.talnonex.main.route
import com.talnonex.main.ui.cart.popup.SelectCouponPopup
import com.talnonex.start
import com.talnonex.view
import com.talnonex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponTest {

    @Test
    fun couponsListAndACouponsGoods() {
        val server = openShop()
        route("/cart/activity/coupon_use", CouponUseActivity::class.java)
        logIn()
        val a = start<CouponListActivity>()
        val rv = a.view<RecyclerView>(R.id.rvCoupon)
        // Reads the adapter each time it is called, so the waits and asserts below see the items
        // loaded since, not a copy taken once.
        fun coupons() = (rv.adapter as CouponAdapter).items
        // Waits for laid-out rows as well as adapter items, because
        // findViewHolderForAdapterPosition below returns null for a row that is not laid out yet,
        // and the !! would then throw.
        waitFor("coupons") { coupons().size == 2 && rv.childCount == 2 }
        assertEquals(listOf("数码满2000减100", "新人满100减10"), coupons().map { it.name })
        // The click goes to the atvState view inside row 0, not to the row itself.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.view<View>(R.id.atvState).performClick()
        val intent = awaitStarted()
        // The coupon id must travel as the "CouponId" extra of the started intent.
        assertEquals(coupons()[0].id, intent.getStringExtra("CouponId"))

        // Building the activity from the captured intent gives it the same extras a real launch
        // would.
        val use = Robolectric.buildActivity(CouponUseActivity::class.java, intent).setup().get()
        val goods = use.view<RecyclerView>(R.id.rvCouponUse)
        waitFor("coupon goods") { (goods.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items.isNotEmpty() }
        // The adapter is only known as BaseQuickAdapter<*, *>, so its items need an unchecked cast
        // to reach GoodsData.id.
        @Suppress("UNCHECKED_CAST")
        val ids = ((goods.adapter as com.chad.library.adapter4.BaseQuickAdapter<*, *>).items as List<GoodsData>).map { it.id }
        // Goods 3001 to 3003 must be listed and 3005 must not; the message prints the ids actually
        // found when this fails.
        assertTrue(ids.toString(), ids.containsAll(listOf("3001", "3002", "3003")) && "3005" !in ids)
        assertTrue(use.view<TextView>(R.id.atvCouponName).text.contains("数码满2000减100"))
        closeShop(server)
    }

    @Test
    fun onlyAUsableCouponWithinThePayableAmountIsPicked() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: Int? = null
        val popup = SelectCouponPopup(activity).apply {
            // Taking 5000 as the payable amount: coupon "1" is unusable, coupon "2" needs a
            // minimum of 10000, which is above 5000, and coupon "3" needs 1000, which fits. So
            // only position 2 is a valid pick.
            setData(5000, -1, mutableListOf(
                CouponItem(id = "1", usable = 0, unUsableReason = "已过期"),
                CouponItem(id = "2", usable = 1, minLimitAmount = 10000),
                CouponItem(id = "3", usable = 1, minLimitAmount = 1000),
            ), object : SelectCouponPopup.OnSelectCouponListener {
                override fun select(position: Int) { picked = position }
            })
        }
        XPopup.Builder(activity).asCustom(popup).show()
        // popupImplView stays null until the popup is shown and inflated, so the wait uses safe
        // calls until all three rows exist.
        waitFor("rows") { popup.popupImplView?.view<RecyclerView>(R.id.rvSelectCoupon)?.childCount == 3 }
        // The next line clicks rows 0, 1 and 2 in order, so the confirmed choice must be row 2
        // whatever the clicks on the other rows did.
        val list = popup.view<RecyclerView>(R.id.rvSelectCoupon)
        (0..2).forEach { list.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        popup.view<View>(R.id.atvConfirm).performClick()
        // picked stays null if confirming reports no position.
        assertEquals(2, picked)
    }
}
