/*
 * Suspend callable that posts a want request for the stored product id.
 */
package com.talnonex.main.ui.mall.viewmodel

class PostWantResponseCall(private val viewModel: GoodsViewModel,private val productId: String) {

    suspend operator fun invoke() = viewModel.goodsRepository.postWant(productId)
}
