/*
 * Sends a status update for one goods id, passing the status code and renew flag unchanged.
 */
package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.UpdateGoodsStatusBody

/**
 * All values are fixed at construction, so one instance always sends the same request.
 */
class UpdateGoodsStatusResponseCall(private val viewModel: GoodsViewModel, private val id: String, private val status: Int, private val isRenew: Boolean) {
    suspend operator fun invoke() =
        viewModel.goodsRepository.updateGoodsStatus(
            UpdateGoodsStatusBody(
                id,status,isRenew
            )
        )
}
