/*
 * Passes the product id to the repository's deleteWant and returns its result.
 */
package com.talnonex.main.ui.mall.viewmodel

suspend fun deleteWantRequest(model: GoodsViewModel, productId: String) =
    model.goodsRepository.deleteWant(productId)
