package com.talnonex.common.model

/**
 * 费用计算接口返回数据
 */
data class CalculateFeeData(
    val totalProductAmount: Long = 0,
    val shippingFee: Int = 0,
    val shippingFeeDiscountAmount: Int = 0,
    val actualShippingFee: Int = 0,
    val discountAmount: Long = 0,
    val payableAmount: Long = 0,
    val products: List<CartGoodsItem> = ArrayList(),
    val availableCoupons: List<CouponItem> = ArrayList(),
    val fullReductionDiscountAmount: Long = 0,
    val fullReductionDescription: String = "",
    val productSku: String? = null,
    val productId: Int? = null,
    val quantity: Int? = null,
    val productAttr: String? = null
)
