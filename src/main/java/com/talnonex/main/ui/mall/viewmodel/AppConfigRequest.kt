package com.talnonex.main.ui.mall.viewmodel

import com.talnonex.common.model.AppConfigData

/**
 * 应用配置数据请求
 */
internal fun appConfigRequest(viewModel: MallViewModel): (suspend () -> AppConfigData) =
    { viewModel.homeRepository.getAppConfig() }
