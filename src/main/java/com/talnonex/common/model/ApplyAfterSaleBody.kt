/*
 * Groups after-sale application fields for one order item, each defaulting to empty or zero.
 */
package com.talnonex.common.model

data class ApplyAfterSaleBody(
    val orderNo: String = "",
    val orderItemId: String = "",
    val quantity: Int = 0,
    val type: Int = 0,
    val reason: String = "",
    val images: String = "",
    val description: String = "",
)
