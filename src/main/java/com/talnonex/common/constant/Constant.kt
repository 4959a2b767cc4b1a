/*
 * Distinct string keys. Apart from the app ID, each value is its constant name in lower case, so
 * the values stay unique as long as the names do. Code that looks values up by these strings must
 * use the same constants.
 */
package com.talnonex.common.constant

//微信AppID
const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

const val SEARCH_HISTORY_INFO = "search_history_info"

// APP 配置
const val MAIN_APP_CONFIG_DATA = "main_app_config_data"

// 融云Token
const val MAIN_APP_RONG_TOKEN = "main_app_rong_token"

// APP OAID
const val APP_OAID = "app_oaid"

// cookies信息
const val HTTP_COOKIES_INFO = "http_cookies_info"

// 品牌信息
const val MAIN_BRAND_DATA = "main_brand_data"

// 状态列表
const val MAIN_CONDITION_DATA = "main_condition_data"

// 区域信息
const val MAIN_AREA_DATA = "main_area_data"

// 品类信息
const val MAIN_CATEGORY_DATA = "main_category_data"

// 用户信息
const val USER_INFO_DATA = "user_info_data"

// 手机号
const val USER_PHONE_NUMBER = "user_phone_number"

// 登录信息
const val LOGIN_INFO_DATA = "login_info_data"
