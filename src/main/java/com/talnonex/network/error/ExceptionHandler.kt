/*
 * Turns any throwable from a request into an ApiException, so callers only deal with one error
 * type. An incoming ApiException is reported to analytics with currentUrl and then wrapped again.
 * HTTP statuses are matched against ERROR entries, and an UNAUTHORIZED status also posts to the
 * "Logout" bus. Parse, connection, SSL, socket and host failures each map to a fixed ERROR entry.
 * Anything else keeps its message under code 1000, or becomes ERROR.UNKNOWN if it has no message.
 */
package com.talnonex.network.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.talnonex.framework.helper.OlsAppHelper
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.umeng.analytics.MobclickAgent
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 处理异常
 *
 */
object ExceptionHandler {

    /**
     * The caller sets this before handleException so the analytics event names the failing
     * request; it is only read here and is never reset.
     */
    var currentUrl: String = ""

    fun handleException(e: Throwable): ApiException {
        val ex: ApiException

        if (e is ApiException) {

            // runCatching stops an analytics failure from replacing the error being handled.
            runCatching {
                MobclickAgent.onEvent(
                    OlsAppHelper.application, "api_error",
                    "url:" + currentUrl +
                            ",errCode:" + e.errCode + ",errMsg:" + e.errMsg
                )
            }

            // The new exception keeps the code and message and takes the original as its cause.
            ex = ApiException(e.errCode, e.errMsg, e)
        } else if (e is NoNetWorkException) {
            ToastUtils.showTips("网络异常，请尝试刷新")
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            ex = if (e.code() == ERROR.UNAUTHORIZED.code) {
                // Posting true on "Logout" lets observers end the session; no other status does
                // this.
                LiveDataBus.get("Logout").post(true)
                ApiException(ERROR.UNAUTHORIZED, e)
            } else if (e.code() == ERROR.FORBIDDEN.code) {
                ApiException(ERROR.FORBIDDEN, e)
            } else if (e.code() == ERROR.NOT_FOUND.code) {
                ApiException(ERROR.NOT_FOUND, e)
            } else if (e.code() == ERROR.REQUEST_TIMEOUT.code) {
                ApiException(ERROR.REQUEST_TIMEOUT, e)
            } else if (e.code() == ERROR.GATEWAY_TIMEOUT.code) {
                ApiException(ERROR.GATEWAY_TIMEOUT, e)
            } else if (e.code() == ERROR.INTERNAL_SERVER_ERROR.code) {
                ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
            } else if (e.code() == ERROR.BAD_GATEWAY.code) {
                ApiException(ERROR.BAD_GATEWAY, e)
            } else if (e.code() == ERROR.SERVICE_UNAVAILABLE.code) {
                ApiException(ERROR.SERVICE_UNAVAILABLE, e)
            } else {
                // Statuses not listed keep their raw HTTP code and status message.
                ApiException(e.code(), e.message(), e)
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            ex = ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            ex = ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            ex = ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            ex = ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            ex = ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            // For example, an IllegalStateException with the message "x" gives code 1000 and
            // message "x"; a null or empty message gives ERROR.UNKNOWN.
            if (!e.message.isNullOrEmpty()) {
                ex = ApiException(1000, e.message!!, e)
            } else {
                ex = ApiException(ERROR.UNKNOWN, e)
            }
        }
        return ex
    }

}
