package com.talnonex.common.constant

/**
 * Intent extra keys. A sender and a receiver must use the same constant for a value to pass
 * between them.
 */
const val KEY_URL = "url"
const val KEY_TITLE = "title"
const val KEY_TITLE_HIDE="title_hide"
const val KEY_PRODUCT_ID = "product_id"
const val KEY_GOODS_IMAGE = "goods_image"
const val KEY_GOODS_NAME = "goods_name"
const val KEY_GOODS_BRAND_ID = "goods_brand_id"
const val KEY_GOODS_PRICE = "goods_price"
const val KEY_GOODS_CONDITION_URL = "goods_condition_url"
const val KEY_POSITION = "position"
const val KEY_TYPE = "type"
const val KEY_CATEGORY_ID = "category_id"
const val KEY_LABEL_ID = "label_id"
const val KEY_UPLOAD_IMAGE = "upload_image"
const val KEY_ORDER_NO = "order_no"
const val KEY_ORDER_STATUS = "order_status"
const val KEY_SOURCE = "source"
const val KEY_LIST = "list"
const val KEY_ID = "id"
const val KEY_DETAIL_DESCRIPTION="detail_description"
const val KEY_SHOPPING_CART="shopping_cart"
const val KEY_SHOPPING_CART_ORDER_CONFIRM="shopping_cart_order_confirm"
const val KEY_DATA="data"
const val KEY_PHONE_NUMBER="phone_number"
/**
 * This value is camelCase, unlike the snake_case values around it, and must be matched exactly.
 */
const val KEY_FULL_SCREEN="fullScreen"
const val KEY_INDEX="index"
