package com.talnonex.common.constant

/**
 * Development endpoints are kept beside the release ones, so the active base can be switched at
 * runtime.
 */
var BASE_URL_DEV = "https://dev-v2-api.shop.example/api/"
var BASE_URL_RELEASE = "https://v2-api.shop.example/api/"
/**
 * This is copied from the release value when the file is loaded. Reassigning BASE_URL_RELEASE
 * later does not change it.
 */
var BASE_URL = BASE_URL_RELEASE

var BASE_WEB_URL_DEV = "https://h5-v2-dev.shop.example/"
var BASE_WEB_URL_RELEASE = "https://m.shop.example/"
/**
 * This takes the web release value at load time, just as BASE_URL does.
 */
var BASE_WEB_URL = BASE_WEB_URL_RELEASE

/**
 * As a compile-time constant, true is inlined wherever it is read.
 */
const val IS_RELEASE_OR_DEBUG = true
/**
 * These are key names, not URLs.
 */
const val IS_RELEASE = "is_release"
const val CUSTOM_RUL = "custom_rul"
const val IS_DEBUG_OR_CUSTOM = "is_debug_or_custom"
/**
 * The only path fragment here that ends in a slash; the others are joined without one.
 */
const val ACTIVITY_URL = "activity-page/"
const val ACTIVITY_RECORD_URL = "activity"
const val SHOP_URL = "shop"
const val APP_SHARE_INVITE_URL = "invite"
const val APP_INVITE_ACTIVITY = "app-invite-activity"
const val PRIVACY_POLICY_URL = "privacy-policy"
const val AGREEMENT_URL = "registration-agreement"
const val IS_AGREE = "is_agree" // 是否同意用户协议
const val GOODS_DETAIL_URL = "goods-detail" //商品详情
const val BRAND_URL = "brand-product"  //品牌/馆 商品详情
const val LABEL_URL = "label-product"  //专题 商品详情
const val COUPON_URL = "coupon-share"  //优惠券H5
const val SHOP_STORY_URL = "shop-story" //商家故事H5
const val INTRODUCTION_PAGE = "introduction-page" //介绍页
const val RECRUITMENT_URL = "recruitment" //招募合伙人H5
const val MALL_SELLER_AGREEMENT = "seller-service-agreement" //商城卖家版协议
const val MALL_BUYER_AGREEMENT = "buyer-service-agreement" //商城买家版协议

/**
 * HTTP header names are case-insensitive, so the lower-case set-cookie matches a Set-Cookie
 * header.
 */
const val KEY_COOKIE = "Cookie"
const val KEY_SET_COOKIE = "set-cookie"

/**
 * http token
 */
const val KEY_TOKEN = "token"

/**
 * http 存储用户登录
 */
const val KEY_SAVE_USER_LOGIN = "user/login"

/**
 * http 存储用户注册
 */
const val KEY_SAVE_USER_REGISTER = "user/register"

const val NOTIFICATION_PERMISSION_REQUEST = "notification_permission_request" //是否请求通知权限
