package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 订单列表数据
 */
@Parcelize
data class OrderListData(
    val list: List<OrderItem> = ArrayList(),
    val start: Int = 0,
    val total: Int = 0
) : Parcelable
