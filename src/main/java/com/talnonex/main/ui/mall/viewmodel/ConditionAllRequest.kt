package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.ConditionData

/**
 * 状态数据请求
 */
internal fun conditionAllRequest(viewModel: MallViewModel): (suspend () -> ConditionData) =
    { viewModel.homeRepository.getConditionAll() }
