/*
 * Exposes the user's profile, want list, browsing history, history deletion and customer service
 * info as LiveData. Most loaders run a repository call through BaseViewModel helpers and write the
 * outcome into a MutableLiveData field that the method returns, so observers receive the value
 * once the block or its errorBlock assigns it. Failures show a toast only for a non-empty message
 * and reset the field to null.
 */
package com.talnonex.main.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.UserData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.repository.MineRepository
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class MineViewModel : BaseViewModel(){
    val mineRepository : MineRepository by lazy { MineRepository() }


    /**
     * Every getUserinfo call writes here and returns this same instance, so repeated calls feed
     * one observer stream.
     */
    val userData = MutableLiveData<UserData?>()
    fun getUserinfo(): LiveData<UserData?> {
        launchUI(errorBlock = { _, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            userData.value = null
        }) {
            val result = mineRepository.getUserinfo()
            userData.value = result
        }
        return userData
    }

    /**
     * Written by both getWantList and getGoodsHistoryList, so observers see whichever request
     * assigned last and cannot tell which source the list came from.
     */
    val goodsListData = MutableLiveData<List<GoodsData>?>()
    fun getWantList(page:Int): LiveData<List<GoodsData>?> {
        launchUI(errorBlock = { _, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            goodsListData.value = null
        }) {
            val result = mineRepository.getWantList(page)
            // Only the list inside the paged result is kept; a null result posts null, the same as
            // the error path.
            goodsListData.value = result?.list
        }
        return goodsListData
    }

    fun getGoodsHistoryList(page:Int): LiveData<List<GoodsData>?> {
        launchUI(errorBlock = { _, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            goodsListData.value = null
        }) {
            val result = mineRepository.getGoodsHistoryList(page)
            goodsListData.value = result?.list
        }
        return goodsListData
    }

    /**
     * Receives "" when safeApiCall yields null and the error message (or "") from errorBlock, so
     * both cases look alike when the message is empty.
     */
    val errorListLiveData = MutableLiveData<String?>()
    fun deleteGoodsHistory(): LiveData<Any?> = liveData {
        val errorData = safeApiCall(errorBlock = { _, message ->
            if (!message.isNullOrEmpty()) {
                ToastUtils.showTips(message)
            }
            errorListLiveData.value = message ?: ""
        }) {
            mineRepository.deleteGoodsHistory()
        }
        if (errorData == null) {
            errorListLiveData.value = ""
        } else {
            // A non-null result goes to the fresh LiveData built for this call, not to
            // errorListLiveData.
            emit(errorData)
        }
    }

    // Loads the customer service info; only non-null results are posted to the returned LiveData
    fun getCustomerService(showLoading: (Boolean) -> Unit): LiveData<CustomerServiceData?> {
        // Each call creates its own LiveData, so results are not shared between callers.
        val ld = MutableLiveData<CustomerServiceData?>()
        launchFlow(
            requestCall = { ApiManager.api.getCustomerService() },
            showLoading = showLoading,
            successBlock = { data ->
                if (data != null) {
                    ld.value = data
                }
            }
        )
        return ld
    }
}
