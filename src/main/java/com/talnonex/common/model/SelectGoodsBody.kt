/*
 * Holds cart ids with one selected flag, defaulting to empty and false.
 */
package com.talnonex.common.model

data class SelectGoodsBody(
    val cartIds: List<String> = arrayListOf(),
    val isSelected: Boolean = false,
)
