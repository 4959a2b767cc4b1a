/*
 * Defines the event names used for tracking as string constants in one stateless object. The names
 * cover the login steps, page views, clicks, promotions, sharing and the purchase path. The object
 * has no methods, so callers read these values directly as fixed strings.
 */
package com.talnonex.common.link

object TrackUtils {

    /**
     * Three login names: one for the view, one for the click and one for the completion.
     */
    const val LOGIN_VIEW = "login_view"

    const val LOGIN_CLICK = "login_click"

    const val LOGIN_DONE = "login_done"

    /**
     * 进入App
     */
    const val APP_LAUNCH = "app_launch"

    /**
     * 点击商品
     */
    const val CLICK_BUY = "click_buy"

    /**
     * 推荐页面
     */
    const val SHOP_VIEW = "shop_view"

    /**
     * 消息
     */
    const val MESSAGE_VIEW = "message_view"

    /**
     * 购物车
     */
    const val CART_VIEW = "cart_view"

    /**
     * 我的
     */
    const val USERCENTER_VIEW = "usercenter_view"

    /**
     * APP奔溃
     */
    const val APP_EXCEPTION = "app_exception"


    /**
     * This promotion view name and PROMOTION_LOG below are separate strings, so each is recorded
     * under its own event name.
     */
    const val PROMOTION_VIEW = "promotion_view"

    const val PROMOTION_LOG = "promotion_log"

    /**
     * 进入优惠活动列表页
     */
    const val PROMOTION_LIST_VIEW = "promotion_list_view"

    /**
     * 点击跳转第三方页
     */
    const val PROMOTION_CLICK = "promotion_click"

    /**
     * 支付
     */
    const val PAYMENT_DONE = "payment_click"

    const val PAYMENT_CLICK = "payment_click"

    /**
     *  分享行为
     */
    const val SHARE_ACTION = "share_action"

    /**
     * Product view event; it is kept apart from CLICK_BUY, which covers clicking a product.
     */
    const val PRODUCT_VIEW = "product_view"

    /**
     * 加上promotion_code
     */
    const val PROMOTION_CARRY = "promotion_carry"

    /**
     * IM对话中弹幕分享行为
     */
    const val SHARE_PROMOTION = "share_promotion"





    /**
     * 加入购物车
     */
    const val ADD_TO_CART = "add_to_cart"

    /**
     * 发起结算
     */
    const val CHECKOUT_START = "checkout_start"

    /**
     * 提交订单
     */
    const val ORDER_SUBMIT = "order_submit"

    /**
     * 收藏夹
     */
    const val FAVORITES = "favorites"

}
