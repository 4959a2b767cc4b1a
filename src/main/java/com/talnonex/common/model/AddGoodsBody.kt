/*
 * Holds a product id, a quantity and a flag; the quantity defaults to one and the id may be null.
 */
package com.talnonex.common.model

data class AddGoodsBody(
    val productId: String? = "",
    val quantity: Int = 1,
    val isBuy: Boolean = false
)
