/*
 * Groups a price string with a category id and optional product id.
 */
package com.talnonex.common.model

data class SellingPriceBody(
    var price: String = "",
    var categoryId: String = "",
    var productId: String? = null

)
