/*
 * Holds product, address and coupon id strings, each empty by default.
 */
package com.talnonex.common.model

data class SecondHandFeeBody(
    val productId: String = "",
    val addressId: String = "",
    val couponId: String = "",
)
