/*
 * Immutable data holder grouping an address id, a coupon id and cart ids.
 */
package com.talnonex.common.model

/**
 * Any field left out defaults to an empty string or an empty list.
 */
data class CartFeeBody(
    val addressId: String = "",
    val couponId: String = "",
    val cartIds: List<String> = ArrayList()
)
