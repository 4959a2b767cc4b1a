/*
 * Sends whatever releaseGoodsBody holds at call time to editGoods.
 */
package com.talnonex.main.ui.mall.viewmodel

suspend fun editGoodsRequest(model: GoodsViewModel) =
    model.goodsRepository.editGoods(model.releaseGoodsBody.value)
