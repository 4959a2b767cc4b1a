package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.AreaData

/**
 * 地区列表数据请求
 */
internal fun areaAllRequest(viewModel: MallViewModel): (suspend () -> AreaData) =
    { viewModel.homeRepository.getAreaAll() }
