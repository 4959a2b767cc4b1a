/*
 * Holds optional paging and sort values, each null unless set.
 */
package com.talnonex.common.model

data class RedemptionProductsBody(
    val page: Int? = null,
    val pageSize: Int? = null,
    val sortType: Int? = null
)
