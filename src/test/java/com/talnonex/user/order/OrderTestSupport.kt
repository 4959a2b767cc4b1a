package com.talnonex.user.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.main.openShop
import com.talnonex.main.service.MainService
import com.talnonex.network.manager.ApiManager
import com.talnonex.view
import kotlinx.coroutines.runBlocking

const val BUYER = "13800000000"
const val SELLER = "13900000000"

/** A fresh backend stand-in with the app pointed at it, logged out. */
fun openBackend(): BackendServer = openShop().also { MainServiceProvider.mainService = MainService() }

/** The buyer checks out one piece of [productId] as checkout does; paid from the wallet when [pay]. */
fun placeOrder(productId: String, pay: Boolean = true, pickup: Boolean = false): String = runBlocking {
    var addressId = ""
    if (!pickup) {
        ApiManager.api.addedAddress(AddedAddressBody(consignee = "小艾", mobile = BUYER, areaCode = 110101, address = "长安街1号"))
        addressId = ApiManager.api.getAddressList().data.list.first().id
    }
    val body = CreateOrderBody(addressId = addressId, items = listOf(CartGoodsItem(productId = productId, quantity = 1)),
        paymentMethod = "Alipay", deliveryMode = if (pickup) 2 else 1, pickupTime = if (pickup) "2026-12-20 10:00" else "", useWallet = pay)
    ApiManager.api.createOrder(body).data.orderNo
}

fun orderStatus(orderNo: String): Int = runBlocking { ApiManager.api.getOrderDetails(orderNo) }.data.orderStatus

/** Every text shown in the activity's window, popups included. */
fun Activity.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return out
}

/** The last view with [id] in the window (a popup's over the screen's). */
fun <T : View> Activity.last(id: Int): T {
    var found: View? = null
    fun walk(v: View) {
        if (v.id == id && v.visibility == View.VISIBLE) found = v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    @Suppress("UNCHECKED_CAST")
    return found as T? ?: error("no view ${resources.getResourceEntryName(id)}")
}

fun Activity.text(id: Int): String = view<TextView>(id).text.toString()
