/*
 * Subscribes to the current goods by building a request body from the view model's goods data.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.SubscribeGoodsBody

class SubscribeGoodsResponseCall(private val viewModel: GoodsViewModel) {
    /**
     * Goods data is read at invoke time, and a missing item or field becomes an empty string
     * rather than failing.
     */
    suspend operator fun invoke() =
        viewModel.goodsRepository.subscribeGoods(
            SubscribeGoodsBody(
                viewModel.goodsData.value?.id ?: "",
                viewModel.goodsData.value?.sku ?: "",
                viewModel.goodsData.value?.name ?: ""
            )
        )
}
