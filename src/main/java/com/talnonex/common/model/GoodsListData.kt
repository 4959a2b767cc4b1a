/*
 * Holds a list of GoodsData with start and total integers, both defaulting to zero.
 */
package com.talnonex.common.model

data class GoodsListData(
    val list: List<GoodsData> = mutableListOf(),
    val start: Int = 0,
    val total: Int = 0,
)
