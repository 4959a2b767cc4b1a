/*
 * Packs the product id, quantity and buy flag into an AddGoodsBody and returns the repository's
 * add-to-cart result.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.AddGoodsBody

suspend fun addGoodsCartRequest(
    model: GoodsViewModel,
    productId: String,
    quantity: Int,
    isBuy: Boolean
) = model.goodsRepository.addGoodsCart(AddGoodsBody(productId, quantity, isBuy))
