/*
 * Pairs one coupon with a GoodsData list, both empty by default.
 */
package com.talnonex.common.model

data class CouponUseData(
    var couponInfo: CouponItem = CouponItem(), var productList: List<GoodsData> = ArrayList()
)
