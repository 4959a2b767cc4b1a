/*
 * Asks the API for a selling price from a price, a category id and an optional product id, and
 * returns the response without unwrapping it.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.SellingPriceBody
import com.talnonex.common.model.SellingPriceData
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

suspend fun getSellingPrice(
    price: String,
    categoryId: String,
    productId: String?
): BaseResponse<SellingPriceData> {
    // A null productId goes into the body unchanged.
    return ApiManager.api.getSellingPrice(
        SellingPriceBody(
            price, categoryId, productId
        )
    )
}
