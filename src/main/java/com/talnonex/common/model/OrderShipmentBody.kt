package com.talnonex.common.model

/**
 * 修改发货状态的body
 */
data class OrderShipmentBody(val orderNo: String = "", val shippingCode: String = "", val shippingNo: String = "", val c2B2CStage: Int = 1)
