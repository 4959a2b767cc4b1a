/*
 * Holds two goods counts, on sale and unshelved, both defaulting to zero.
 */
package com.talnonex.common.model

data class GoodsNumberData(
    /**
     * 分销中商品数量
     */
    val onSaleCount: Int = 0,

    /**
     * 已下架商品数量
     */
    val unshelveCount: Int = 0
)
