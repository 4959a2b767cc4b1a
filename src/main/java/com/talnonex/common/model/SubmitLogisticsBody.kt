/*
 * Request body pairing a return's after-sale id with shipping details.
 */
package com.talnonex.common.model

data class SubmitLogisticsBody(
    // 退货订单的售后id
    val returnId:String ="",
    // 物流单号
    val shippingCode:String ="",
    // 物流公司编码
    val shippingCompany:String ="",
)
