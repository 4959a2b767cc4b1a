/*
 * Groups address, coupon, cart items, payment, delivery and note fields; source defaults to 1,
 * others to empty, zero or false.
 */
package com.talnonex.common.model

data class CreateOrderBody(
    val addressId: String = "",
    val couponId: String = "",
    val items: List<CartGoodsItem> = ArrayList(),
    val paymentMethod: String = "",
    val deliveryMode: Int = 0,
    val pickupTime: String = "",
    val source: Int = 1,
    val buyerNote: String = "",
    val useWallet: Boolean = false
)
