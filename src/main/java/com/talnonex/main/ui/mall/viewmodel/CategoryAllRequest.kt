package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.CategoryData

/**
 * 品类列表数据请求
 */
internal fun categoryAllRequest(viewModel: MallViewModel): (suspend () -> CategoryData) =
    { viewModel.homeRepository.getCategoryAll() }
