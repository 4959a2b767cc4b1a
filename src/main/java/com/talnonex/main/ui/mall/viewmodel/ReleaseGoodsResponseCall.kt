/*
 * Releases goods using whatever release body the view model holds when invoked.
 */
package com.talnonex.main.ui.mall.viewmodel

class ReleaseGoodsResponseCall(private val viewModel:GoodsViewModel) {
    suspend operator fun invoke() = viewModel.goodsRepository.releaseGoods(viewModel.releaseGoodsBody.value)
}
