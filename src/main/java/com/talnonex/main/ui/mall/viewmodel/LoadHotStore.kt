/*
 * Fetches one page of hot stores and publishes its data with postValue, so any calling thread
 * works.
 */
package com.talnonex.main.ui.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talnonex.network.manager.ApiManager

internal suspend fun MallViewModel.loadHotStore(page: Int, pageSize: Int) {
    val response = ApiManager.api.getHotStore(page,pageSize)
    (hotStoreLiveData as MutableLiveData).postValue(response.data)

}
