/*
 * Carries paging, sort, category, brand, condition, price range, label, keyword and product type
 * filters for a goods list request.
 */
package com.talnonex.common.model

data class GoodsListBody(
    val page: Int = 0,
    val pageSize: Int = 0,
    val categoryId: String? = "",
    val orderBy: Int? = 0,
    val brandIds: Array<String>? = arrayOf(),
    val conditionIds: Array<String>? = arrayOf(),
    val sellPriceMin: Long? = 0,
    val sellPriceMax: Long? = 0,
    val labelId: String? = "",
    val keywords: String? = "",
    val productType: Int? = null,
)
