package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单列表单项
 */
@Parcelize
data class OrderItem(
    val orderId: String = "",
    val userId: String = "",
    val orderNo: String = "",
    var orderStatus: Int = 0,
    var orderStatusName: String = "",
    val orderType: Int = 0,
    val orderAmount: Long = 0,
    val payStatus: Int = 0,
    val paymentAmount: Long = 0,
    val sellRevenue: Long = 0,
    val shippingAmount: Long = 0,
    val shippingStatus: Int = 0,
    var shippingTime: String = "",
    var afterSaleStatus: Int = 0,
    val createTime: String = "",
    var items: List<OrderGoodsItem> = ArrayList(),
    var confirmTime: String? = null
) : Parcelable
