/*
 * Coupon event reply with success flag, message, image, link and login requirement; every field
 * may be null.
 */
package com.talnonex.common.model

data class EventCouponResponse(
    // 是否成功
    var isSuccess: Boolean? = null,
    // 服务端返回的提示信息
    var message: String? = null,
    // 图片源
    var imgUrl: String? = null,
    // 跳转链接
    var actionUrl: String? = null,
    // 是否需要登录
    var needLogin: Boolean? = null,
)
