/*
 * Fetches and submits order data through suspend calls, each forwarding its arguments unchanged to
 * one ApiManager.api endpoint inside BaseRepository's requestResponse. Every result type is
 * nullable, so callers must handle null. The class holds no state, so calls may run in any order.
 */
package com.talnonex.user.order.repository

import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.LogisticsData
import com.talnonex.common.model.LogisticsItem
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.OrderListData
import com.talnonex.common.model.OrderNumberData
import com.talnonex.common.model.PayOrderBody
import com.talnonex.common.model.ReturnReasonData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

class OrderRepository : BaseRepository() {
    suspend fun getOrderNumber(isSeller: Boolean? = null): OrderNumberData? =
        requestResponse { ApiManager.api.getOrderNumber(isSeller) }

    /**
     * The page size is fixed at 20 in the call below, so callers choose only the page; each filter
     * left at its null default is forwarded as null.
     */
    suspend fun getOrderList(
        page: Int,
        orderStatus: String? = null,
        onlyAfterSale: Boolean? = null,
        isSeller: Boolean? = null
    ): OrderListData? =
        requestResponse { ApiManager.api.getOrderList(page, orderStatus, onlyAfterSale, isSeller, 20) }

    suspend fun payOrder(body: PayOrderBody): CreateOrderData? =
        requestResponse { ApiManager.api.payOrder(body) }

    suspend fun getLogistics(orderNo: String, orderType: Int): LogisticsData? =
        requestResponse { ApiManager.api.getLogistics(orderNo, orderType) }

    /**
     * Looks up one LogisticsItem by company code, tracking code and phone instead of by order
     * number.
     */
    suspend fun getLogistic(logisticCompanyCode: String, logisticCode: String, phone: String): LogisticsItem? =
        requestResponse { ApiManager.api.getLogistic(logisticCompanyCode, logisticCode, phone) }

    suspend fun gettrackinfo(orderNo: String): LogisticsData? =
        requestResponse { ApiManager.api.gettrackinfo(orderNo) }

    suspend fun getOrderDetails(orderNo: String): OrderDetailsData? =
        requestResponse { ApiManager.api.getOrderDetails(orderNo) }

    suspend fun getOrderReturnReason(orderNo: String): ReturnReasonData? =
        requestResponse { ApiManager.api.getOrderReturnReason(orderNo) }
}
