/*
 * Wallet screen state and actions, all loaded through one lazily created repository except the
 * customer service and real-name result calls, which go straight to ApiManager. Page and summary
 * loaders write into shared fields and return them, so every caller of a loader observes the same
 * instance. One-off actions return a fresh liveData builder per call that emits only a non-null
 * result. Every call with an error handler writes its message, or an empty string, into
 * errorListLiveData, so one observer sees errors from all of them.
 */
package com.talnonex.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.talnonex.common.model.AccountDetailItem
import com.talnonex.common.model.BankCardResultBody
import com.talnonex.common.model.BankCardResultResponse
import com.talnonex.common.model.BindingBankCardBody
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.MessageBody
import com.talnonex.common.model.RealNameResultBody
import com.talnonex.common.model.RealnameInitBody
import com.talnonex.common.model.RealnameInitResponse
import com.talnonex.common.model.WalletData
import com.talnonex.common.model.WithdrawApplyBody
import com.talnonex.common.model.WithdrawApplyData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.error.ExceptionHandler
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.response.BaseResponse
import com.talnonex.network.viewmodel.BaseViewModel
import com.talnonex.user.repository.WalletRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {
    /**
     * Built on first use and then shared by every method below.
     */
    private val walletRepository: WalletRepository by lazy { WalletRepository() }
    /**
     * Shared error channel: each handler sets the error message, or an empty string when there is
     * none, so observers get an event even without text.
     */
    val errorListLiveData = MutableLiveData<String>()
    /**
     * Shared by all getWalletData calls; a later call overwrites the earlier value rather than
     * creating a new LiveData.
     */
    val walletData = MutableLiveData<WalletData?>()
    /**
     * Holds only the latest page; getAccountDetail(2) replaces the page 1 list instead of
     * appending to it.
     */
    val accountDetailData = MutableLiveData<List<AccountDetailItem>?>()
    val withdrawApplyData = MutableLiveData<WithdrawApplyData?>()
    /**
     * Carries both outcomes: the server response, or a response built from the exception with null
     * data.
     */
    val realNameResultLiveData = MutableLiveData<BaseResponse<*>>()


    /**
     * 钱包数据
     */
    // JVM name avoids the clash with the walletData property getter
    @JvmName("getWalletData_2")
    fun getWalletData(): LiveData<WalletData?> {
        // The error branch also sets walletData to null, so observers of the returned LiveData are
        // notified of the failure and not just left waiting.
        launchUI({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
            walletData.value = null
        }) {
            val result = walletRepository.getWalletData()
            walletData.value = result
        }
        // Returns the field itself, so repeated calls hand back the same LiveData.
        return walletData
    }

    /**
     * 绑定银行卡
     */
    fun bindingBankCard(realName: String, bankNo: String) = liveData {
        // The liveData builder makes a new LiveData per call, so each bind attempt is observed on
        // its own and no old result is replayed.
        val result = safeApiCall({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
        }) {
            walletRepository.bindingBankCard(BindingBankCardBody(realName, bankNo))
        }
        // A null result is never emitted; the caller learns of it only through errorListLiveData.
        if (null == result) {
            errorListLiveData.value = ("")
        } else {
            emit(result)
        }
    }

    /**
     * 根据卡号验证银行卡
     */
    fun bankcardResult(bankNo: String, mobile: String) = liveData<BankCardResultResponse> {
        // Unlike the other handlers, this one shows no toast and only records the message.
        val result = safeApiCall({ errorCode, errorMsg ->
            errorListLiveData.value = (errorMsg ?: "")
        }) {
            walletRepository.bankcardResult(BankCardResultBody(bankNo, mobile = mobile))
        }
        if (null == result) {
            errorListLiveData.value = ("")
        } else {
            emit(result)
        }
    }

    /**
     * 账户明细
     */
    fun getAccountDetail(page: Int): LiveData<List<AccountDetailItem>?> {
        launchUI({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
            accountDetailData.value = null
        }) {
            val result = walletRepository.getAccountDetail(page)
            // Only the list is kept from the response; a null response stores a null list.
            accountDetailData.value = result?.list
        }
        return accountDetailData
    }

    /**
     * 提现申请
     */
    fun withdrawApply(amount: Long) = liveData {
        val result = safeApiCall({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
        }) {
            walletRepository.withdrawApply(WithdrawApplyBody(amount))
        }
        if (null == result) {
            errorListLiveData.value = ("")
        } else {
            emit(result)
        }
    }

    /**
     * 提现申请列表
     */
    fun getWithdrawApply(page: Int): LiveData<WithdrawApplyData?> {
        // Same shared-field pattern as getWalletData, with withdrawApplyData set to null on error.
        launchUI({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
            withdrawApplyData.value = null
        }) {
            val result = walletRepository.getWithdrawApply(page)
            withdrawApplyData.value = result
        }
        return withdrawApplyData
    }

    /**
     * 取消申请
     */
    fun withdrawCancel(id: String = "") = liveData {
        val result = safeApiCall({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
        }) {
            walletRepository.withdrawCancel(MessageBody(id))
        }
        if (null == result) {
            errorListLiveData.value = ("")
        } else {
            emit(result)
        }
    }

    /**
     * 获取客服
     */
    fun getCustomerService(showLoading: (Boolean) -> Unit): LiveData<CustomerServiceData?> {
        val resultLiveData = MutableLiveData<CustomerServiceData?>()
        // The request lambda, the caller's loading callback and the result handler are passed to
        // launchFlow together.
        launchFlow(
            { ApiManager.api.getCustomerService() },
            showLoading, {
                // A null response sets nothing, so the returned LiveData keeps no value and its
                // observers are not called.
                it?.let {
                    resultLiveData.value = it
                }
            })
        return resultLiveData
    }

    /**
     * 实名认证初始化
     */
    fun realnameInit(metaInfo: String?) = liveData<RealnameInitResponse> {
        val result = safeApiCall({ errorCode, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = (errorMsg ?: "")
        }) {
            walletRepository.realnameInit(RealnameInitBody(metaInfo))
        }
        if (null == result) {
            errorListLiveData.value = ("")
        } else {
            emit(result)
        }
    }

    /**
     * 实名认证
     */
    fun realNameResult(certifyId: String?) {
        // Runs off the main thread, which is why the result is posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                ApiManager.api.realnameResult(RealNameResultBody(certifyId))
            } catch (e: Throwable) { // a refused check (code 13 or other) arrives as an exception
                // The handled error's code and message are wrapped in a BaseResponse, so observers
                // read one type for success and failure.
                ExceptionHandler.handleException(e).let { BaseResponse(code = it.errCode, message = it.errMsg, data = null) }
            }
            // postValue is required here because LiveData.setValue may only be called on the main
            // thread.
            realNameResultLiveData.postValue(result)
        }
    }
}
