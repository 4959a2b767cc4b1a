/*
 * Wraps a mutable list of CouponItem values that starts empty by default.
 */
package com.talnonex.common.model

data class CouponData(
    var list: MutableList<CouponItem> = mutableListOf()
)
