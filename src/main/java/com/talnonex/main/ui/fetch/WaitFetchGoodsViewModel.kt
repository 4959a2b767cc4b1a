/*
 * Exposes the goods-redemption requests to the UI, each as a fresh LiveData per call. Most methods
 * run a repository call through safeApiCall inside a liveData builder, emit the response on
 * success, and on failure show a toast and post the message to the shared errorListLiveData. A
 * screen therefore observes both the returned LiveData and that error stream. getCustomerService
 * goes through launchFlow instead.
 */
package com.talnonex.main.ui.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.AddressData
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.PayTypeResponse
import com.talnonex.common.model.RedemptionByPayBody
import com.talnonex.common.model.RedemptionByPayResponse
import com.talnonex.common.model.RedemptionProduct
import com.talnonex.common.model.RedemptionProductsBody
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.repository.GoodsRepository
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class WaitFetchGoodsViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by every request in this ViewModel.
     */
    val goodsRepository: GoodsRepository by lazy { GoodsRepository() }

    // 错误回调用于 UI 弹窗或提示
    val errorListLiveData = MutableLiveData<String>()

    /**
     * 获取待领取商品列表
     */
    fun redemptionProducts(page: Int): LiveData<RedemptionProduct> = liveData {

        // The page number is passed through, and the other two body arguments are fixed at 20 and
        // 3.
        val response = safeApiCall(
            errorBlock = { code, message ->
                if (!message.isNullOrEmpty()) ToastUtils.showTips(message)
                errorListLiveData.value = message ?: ""
            },
            responseBlock = {
                goodsRepository.redemptionProducts(
                    RedemptionProductsBody(
                        page,
                        20,
                        3
                    )
                )
            }
        )

        // A null response also posts an empty string, so error observers fire even when no message
        // was supplied.
        if(response == null){
            errorListLiveData.value=""
        }else{
            emit(response)
        }
    }


    fun payType(): LiveData<PayTypeResponse> = liveData {
        val response = safeApiCall(
            errorBlock = { code, message ->
                if (!message.isNullOrEmpty()) ToastUtils.showTips(message)
                errorListLiveData.value = message ?: ""
            },
            responseBlock = { goodsRepository.payType() }
        )
        if(response == null){
            errorListLiveData.value=""
        }else{
            emit(response)
        }
    }
    /**
     * The body takes addressId first, then appraisalNo and paymentMethod, which differs from this
     * parameter order, and null values are passed through as given.
     */
    fun redemptionByPay(appraisalNo: String?,paymentMethod:String?,addressId:String?): LiveData<RedemptionByPayResponse> = liveData {
        val response = safeApiCall(
            errorBlock = { code, message ->
                if (!message.isNullOrEmpty()) ToastUtils.showTips(message)
                errorListLiveData.value = message ?: ""
            },
            responseBlock = { goodsRepository.redemptionByPay(RedemptionByPayBody(addressId,appraisalNo,paymentMethod)) }
        )
        if(response == null){
            errorListLiveData.value=""
        }else{
            emit(response)
        }
    }

    fun getCustomerService(showLoading: (Boolean) -> Unit): LiveData<CustomerServiceData> {
        val liveData = MutableLiveData<CustomerServiceData>()
        // showLoading is handed to launchFlow, and a null result leaves the LiveData without a
        // value.
        launchFlow(
            requestCall = {
                ApiManager.api.getCustomerService()
            },
            showLoading
        ) { result ->
            result?.let { liveData.value = it }
        }
        // This returns before the request finishes, and the value is set later by the callback.
        return liveData
    }

    /**
     * Unlike the other requests, a failure here only shows a toast and never updates
     * errorListLiveData.
     */
    fun getAddressList(): LiveData<AddressData> = liveData {

        val response = safeApiCall(
            errorBlock = { code, message ->
                if (!message.isNullOrEmpty()) ToastUtils.showTips(message)
            },
            responseBlock = {
                goodsRepository.getAddressList()
            }
        )

        // A null response emits nothing, so observers get no callback.
        response?.let { emit(response) }
    }
}
