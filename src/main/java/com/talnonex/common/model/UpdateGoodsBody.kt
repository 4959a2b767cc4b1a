/*
 * Pairs a nullable cart id with a quantity that defaults to one.
 */
package com.talnonex.common.model

data class UpdateGoodsBody(val cartId: String? = "", val quantity: Int = 1)
