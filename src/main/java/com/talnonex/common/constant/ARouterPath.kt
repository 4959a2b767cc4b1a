/*
 * Route paths for pages and services, grouped by their first segment: user, login, main, app, cart
 * and message. Under the usual ARouter convention, that first segment is the route group, and each
 * string must match the path registered on its target exactly. Two targets must never share one
 * path. A few constant names don't match their groups, so the string is the only reliable guide to
 * where a route lives.
 */
package com.talnonex.common.constant

const val USER_ACTIVITY_INFO = "/user/activity/info"
const val USER_ACTIVITY_ACCOUNT_DETAIL = "/user/activity/account_detail"
const val USER_ACTIVITY_HEAD = "/user/activity/changer_head"
const val USER_ACTIVITY_SETTING = "/user/activity/setting"
const val USER_ACTIVITY_CHANGE_MOBILE = "/user/activity/change_mobile"
const val USER_ACTIVITY_COLLECTION_ACCOUNT = "/user/activity/collection_account"
const val USER_ACTIVITY_PRIVACY_SETTING = "/user/activity/privacy_setting"
const val USER_ACTIVITY_CANCEL_ACCOUNT = "/user/activity/cancel_account"
const val USER_ACTIVITY_ABOUT_US = "/user/activity/about_us"
const val USER_ACTIVITY_COLLECTION_VIEW = "/user/activity/collection_view"
const val USER_ACTIVITY_CONTACT_US = "/user/activity/contact_us"
const val USER_ACTIVITY_MY_ORDER = "/user/activity/my_order"
const val USER_ACTIVITY_ADDRESS = "/user/activity/address"
const val USER_ACTIVITY_ADDRESS_ADDED = "/user/activity/address_added"
const val USER_ACTIVITY_MY_BUY = "/user/activity/my_buy"
const val USER_ACTIVITY_MY_RELEASE = "/user/activity/my_release"
const val USER_ACTIVITY_MY_SHOP = "/user/activity/my_shop"
const val USER_ACTIVITY_MY_SHOP_SEARCH = "/user/activity/my_shop_search"
const val USER_ACTIVITY_MY_SELL = "/user/activity/my_sell"

/**
 * The wallet, withdrawal, payment and logistics pages also sit in the user group.
 */
const val USER_ACTIVITY_WALLET = "/user/activity/wallet"
/**
 * The constant name says wallet result, but the path ends in auth_result.
 */
const val USER_WALLET_RESULT = "/user/activity/auth_result"
const val USER_ACTIVITY_WITHDRAW = "/user/activity/withdraw"
const val USER_ACTIVITY_WITHDRAW_APPLY = "/user/activity/withdraw_apply"
const val USER_ACTIVITY_PAYMENT_COMPLETION = "/user/activity/payment_completion"
const val USER_ACTIVITY_CHECK_LOGISTICS = "/user/activity/check_logistics"
const val USER_ACTIVITY_WRITE_LOGISTICS = "/user/activity/write_logistics"

/**
 * Login pages, including the one-key variant, share the login group.
 */
const val LOGIN_ACTIVITY_LOGIN = "/login/activity/login"
const val LOGIN_ACTIVITY_FORGET_PASSWORD = "/login/activity/forget_password"
const val LOGIN_ACTIVITY_MODIFY_LOGIN_PASSWORD = "/login/activity/modify_login_password"
const val ONE_KEY_LOGIN_ACTIVITY_LOGIN = "/login/activity/one_key_login"

const val MAIN_ACTIVITY_HOME = "/main/activity/home"
/**
 * This path, along with search, settled store and shopping cart, lives under the main group even
 * though the constant names lack a MAIN prefix.
 */
const val WAIT_FETCH_GOODS = "/main/activity/fetch_goods"
const val SEARCH_ACTIVITY_SEARCH = "/main/activity/search"
const val MAIN_ACTIVITY_LABEL = "/main/activity/label"
const val MAIN_ACTIVITY_WANT = "/main/activity/want"
const val MAIN_ACTIVITY_GOODS_BRAND = "/main/activity/goods_brand"
const val MALL_SETTLED_STORE = "/main/activity/mall_settled_store"
const val MAIN_ACTIVITY_SELECT_BRAND = "/main/activity/select_brand"
const val MAIN_ACTIVITY_GOODS_DETAILS = "/main/activity/goods_details"
const val MAIN_ACTIVITY_GOODS_DETAILS_DESCRIPTION = "/main/activity/goods_details_description"
const val MAIN_ACTIVITY_GOODS_RELEASE = "/main/activity/goods_release"
const val SHOPPING_CART = "/main/activity/shopping_cart"
const val MAIN_ACTIVITY_GOODS_HISTORY = "/main/activity/goods_history"

/**
 * This is the only route in the app group.
 */
const val APP_ACTIVITY_WEBVIEW = "/app/activity/webview"

/**
 * Order confirmation and coupon pages are in the cart group.
 */
const val CART_ACTIVITY_ORDER_CONFIRM = "/cart/activity/order_confirm"
const val CART_ACTIVITY_COUPON_LIST = "/cart/activity/coupon_list"
const val CART_ACTIVITY_COUPON_USE = "/cart/activity/coupon_use"

/**
 * Conversation and notification pages are in the message group.
 */
const val MESSAGE_ACTIVITY_CONVERSATION_LIST = "/message/activity/conversation_list"
const val MESSAGE_ACTIVITY_SYSTEMATIC_NOTIFICATION = "/message/activity/systematic_notification"
const val MESSAGE_ACTIVITY_CONVERSATION = "/message/activity/conversation"

/**
 * 对外的服务
 */
const val USER_SERVICE_USER = "/user/service/user"
const val LOGIN_SERVICE_LOGIN = "/login/service/login"
const val MAIN_SERVICE_HOME = "/main/service/home"
/**
 * The search service uses its own search group, while SEARCH_ACTIVITY_SEARCH stays under main.
 */
const val SEARCH_SERVICE_SEARCH = "/search/service/search"
