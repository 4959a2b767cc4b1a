/*
 * Gets a Rong token through homeRepository; this function is callable only within this file.
 */
package com.talnonex.main.ui.mall.viewmodel

private suspend fun MallViewModel.loadRongToken(): String {
    return homeRepository.getRongToken()
}
