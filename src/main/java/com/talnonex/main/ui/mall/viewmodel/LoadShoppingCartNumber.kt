/*
 * Asks the API for the shopping-cart count and returns the whole wrapped response unchanged.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.CartGoodsItem
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse

internal suspend fun loadShoppingCartNumber(): BaseResponse<CartGoodsItem> {
    return ApiManager.api.getShoppingCartNumber()
}
