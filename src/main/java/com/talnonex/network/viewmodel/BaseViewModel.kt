/*
 * Wraps network requests in three styles, each checking connectivity first and returning quietly
 * when offline. safeApiCall treats a BaseResponse with a non-zero code as an error for errorBlock,
 * and launchUI runs it on the main dispatcher. safeApiCallWithResult unwraps data off the IO
 * dispatcher and reports failures to an IApiErrorCallback. launchFlow toggles a loading callback
 * and shows toasts itself. Exceptions other than cancellation are also sent as an analytics event,
 * and the unlogin code triggers logout.
 */
package com.talnonex.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.NetworkUtil
import com.talnonex.network.callback.IApiErrorCallback
import com.talnonex.network.error.ApiException
import com.talnonex.network.error.ERROR
import com.talnonex.network.error.ExceptionHandler
import com.talnonex.network.response.BaseResponse
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.HashMap
import java.util.concurrent.CancellationException

open class BaseViewModel : ViewModel() {

    /**
     * 在主线程启动协程, 通过 safeApiCall 执行请求
     */
    fun launchUI(errorBlock: (Int, String?) -> Unit, responseBlock: suspend () -> Unit) {
        // Because this runs on Dispatchers.Main, responseBlock must switch threads itself for any
        // blocking work.
        viewModelScope.launch(Dispatchers.Main) {
            safeApiCall(errorBlock, responseBlock)
        }
    }


    /**
     * 执行请求, 业务错误码或异常时回调 errorBlock 并返回 null
     */
    suspend fun <T> safeApiCall(
            errorBlock: suspend (Int, String?) -> Unit,
            responseBlock: suspend () -> T?
    ): T? {
        return try {
            // When offline, this returns the same null as on error, but errorBlock is not called.
            if (!NetworkUtil.isConnected(OlsAppHelper.application)) { return null }
            val result = responseBlock()
            // Only BaseResponse results are inspected; any other result, including null, is
            // returned unchanged.
            if (result is BaseResponse<*>) {
                // Code 0 means success. For example, ERROR.UNLOGIN.code first broadcasts "Logout"
                // and logs out, and it still reaches errorBlock.
                if (result.code != 0 ) {
                    if(ERROR.UNLOGIN.code == result.code){
                        LiveDataBus.get("Logout").post(true)
                        LoginServiceProvider.logout()
                    }
                    errorBlock.invoke(result.code, result.message)
                    null
                } else {
                    result as T
                }
            } else {
                result
            }
        } catch (e: Throwable) {
            LogUtil.e(e)
            // Cancellation is logged but not passed to errorBlock and not sent as an analytics
            // event.
            if (e is CancellationException) return null
            // ExceptionHandler maps the throwable to the code and message passed to the callback.
            val exception = ExceptionHandler.handleException(e)
            errorBlock.invoke(exception.errCode, exception.errMsg)
            apiExceptionEvent(e)
            null
        }
    }



    /**
     * 在 IO 线程执行请求, 返回响应数据, 失败时通过 errorCall 回调并返回 null
     */
    suspend fun <T> safeApiCallWithResult(errorCall: IApiErrorCallback?, responseBlock: suspend () -> BaseResponse<T>?): T? {
        return try {
            if (!NetworkUtil.isConnected(OlsAppHelper.application)) { return null }

            // Only the request runs on IO; its result is handled back on the caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                responseBlock()
            }

            when {
                null == response -> null

                // Throwing here sends business failures through the same catch as transport
                // errors.
                response.isFailed() -> throw ApiException(response.code, response.message)

                else -> response.data
            }
        } catch (e: Throwable) {
            e.printStackTrace()

            if (e is CancellationException) return null

            LogUtil.e(e)

            val exception = ExceptionHandler.handleException(e)
            // An unlogin code, whether from a response or a mapped exception, logs out and goes to
            // onLoginFail instead of onError.
            if (ERROR.UNLOGIN.code == exception.errCode) {
                loginOut()
                errorCall?.onLoginFail(exception.errCode, exception.errMsg)
            } else {
                errorCall?.onError(exception.errCode, exception.errMsg)
            }

            apiExceptionEvent(e)

            null
        }
    }


    fun <T> launchFlow(
            requestCall: suspend ()-> BaseResponse<T>?,
            showLoading: ((Boolean) -> Unit)? = null,
            successBlock: (data: T) -> Unit
    ) {
        try {
            // The connectivity check runs before launching, so when offline showLoading is never
            // called.
            if (!NetworkUtil.isConnected(OlsAppHelper.application)) {return}

            viewModelScope.launch {
                try {

                    withContext(Dispatchers.Main) {
                        showLoading?.invoke(true)
                    }

                    // This is declared outside the IO block so the Main block can read it. It
                    // stays null if the request throws.
                    var response: BaseResponse<T>? = null
                    withContext(Dispatchers.IO) {
                        try {
                            response = requestCall.invoke()
                        } catch (e: Throwable) {
                            // Request errors are toasted and swallowed here. The code below then
                            // sees a null response and only hides the loading.
                            when(e) {
                                is HttpException -> {
                                    ToastUtils.showTips(e.message)
                                    // An HTTP status equal to ERROR.UNAUTHORIZED.code also logs
                                    // out.
                                    if(ERROR.UNAUTHORIZED.code == e.code()) {
                                        loginOut()
                                    }
                                }
                                is ApiException -> {
                                    ToastUtils.showTips(e.errMsg)
                                }
                                else -> {
                                    ToastUtils.showTips(e.message)
                                }
                            }
                        }
                    }


                    withContext(Dispatchers.Main) {
                        response?.let {
                            // Code 0 passes data to successBlock. ERROR.UNLOGIN.code logs out and
                            // shows a toast. Any other code shows the message as a toast.
                            when(it.code) {
                                0 -> {
                                    successBlock.invoke(it.data)
                                }
                                ERROR.UNLOGIN.code -> {
                                    loginOut()
                                    ToastUtils.showTips(it.message)
                                }
                                else -> {
                                    ToastUtils.showTips(it.message)
                                }
                            }
                        }

                        showLoading?.invoke(false)
                    }

                } catch (e: Throwable) {
                    // The exception is rethrown so that coroutine cancellation still propagates.
                    if (e is CancellationException) throw e
                    // This is reached mainly when successBlock or showLoading throws; loading is
                    // hidden so the UI does not stay stuck.
                    apiExceptionEvent(e)
                    showLoading?.invoke(false)
                }
            }
        } catch (e:Throwable) {
            if (e is CancellationException) {
                //取消异常: 相当于主动捕获, 所以不做处理
            } else {
                //此方法仅运行在 网络请求, UI回调 之前的流程之外, 发生异常很可能是自己的回调的执行异常, 需要捕获, 避免崩溃问题
                apiExceptionEvent(e)
                showLoading?.invoke(false)
            }
        }

    }

    /**
     * Sends an "app_exception" event containing the throwable's toString(). Any failure while
     * reporting is swallowed, so this method never throws.
     */
    private fun apiExceptionEvent(throwable: Throwable) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["exception"] = throwable.toString()
            MobclickAgent.onEvent(OlsAppHelper.application, "app_exception", map)
        } catch (e: Throwable) {
        }
    }

    /**
     * Performs the same steps as the unlogin branch in safeApiCall: broadcast "Logout", then call
     * LoginServiceProvider.logout().
     */
    fun loginOut() {
        LiveDataBus.get("Logout").post(true)
        LoginServiceProvider.logout()
    }

}
