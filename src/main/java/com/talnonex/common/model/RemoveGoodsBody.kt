/*
 * Carries the cart ids to remove, an empty list by default.
 */
package com.talnonex.common.model

data class RemoveGoodsBody(
    val cartIds: List<String> = mutableListOf()
)
