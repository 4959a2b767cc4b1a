/*
 * Request body carrying only the event type flag, null unless set.
 */
package com.talnonex.common.model

data class EventCouponBody(
    // 查询活动标志
    var eventType: Int? = null,
)
