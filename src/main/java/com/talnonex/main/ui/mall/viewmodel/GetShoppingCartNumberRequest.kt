/*
 * Returns the cart-count result from the view model's goods repository.
 */
package com.talnonex.main.ui.mall.viewmodel

suspend fun getShoppingCartNumberRequest(model: GoodsViewModel) =
    model.goodsRepository.getShoppingCartNumber()
