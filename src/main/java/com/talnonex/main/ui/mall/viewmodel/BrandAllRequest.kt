package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.BrandData

/**
 * 品牌列表数据请求
 */
internal fun brandAllRequest(viewModel: MallViewModel): (suspend () -> BrandData) =
    { viewModel.homeRepository.getBrandAll() }
