/*
 * Request body identifying a product by id, SKU and name for reservation.
 */
package com.talnonex.common.model

data class SubscribeGoodsBody(
    // 商品ID
    val productId:String = "",
    // 预约清单编号
    val productSku:String = "",
    // 商品名称
    val productName:String = "",
)
