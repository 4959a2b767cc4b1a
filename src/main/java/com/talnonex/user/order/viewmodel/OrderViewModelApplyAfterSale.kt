/*
 * Sends an after-sale request, such as a return and refund, for one order line. It builds an
 * ApplyAfterSaleBody from the order number, type, reason and the goods item's fields, then passes
 * the server reply back unchanged.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.ApplyAfterSaleBody
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

/**
 * 发起售后（退货退款等
 * */
suspend fun OrderRepository.applyAfterSale(
    orderNo: String,
    orderGoodsItem: OrderGoodsItem,
    type: Int,
    reason: String
): BaseResponse<Nothing> {
    // The item's productQuantity goes in as it stands, so no smaller amount can be requested here.
    return ApiManager.api.applyAfterSale(
        ApplyAfterSaleBody(
            orderNo,
            orderGoodsItem.itemId,
            orderGoodsItem.productQuantity,
            type,
            reason,
            orderGoodsItem.productImage
        )
    )
}
