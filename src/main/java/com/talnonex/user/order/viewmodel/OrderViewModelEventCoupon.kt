/*
 * Looks up the coupons for one event type by wrapping the type in an EventCouponBody.
 */
package com.talnonex.user.order.viewmodel

import com.talnonex.common.model.EventCouponBody
import com.talnonex.common.model.EventCouponResponse
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.user.order.repository.OrderRepository

//查询事件优惠券
suspend fun OrderRepository.eventCoupon(eventType : Int): BaseResponse<EventCouponResponse>{
    // The reply is returned unchecked, so callers must inspect its status themselves.
    return ApiManager.api.eventCoupon(EventCouponBody(eventType))
}
