/*
 * Pairs each failure kind with a numeric code and the message shown to the user. HTTP failures
 * carry their status number, while local failures such as parsing, SSL or timeouts use numbers
 * from 1000 upward, with gaps.
 */
package com.talnonex.network.error

/**
 * 错误码与提示: HTTP 状态码原样使用, 其余为本地错误码。
 * UNLOGIN 是登录失效: 后端以 401 回复, 与 UNAUTHORIZED 同码。
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "数据解析错误，请稍后再试"),
    NETWORD_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    UNKNOW_HOST(1007, "无法连接到服务器，请稍后重试"),
    UNLOGIN(401, "登录已失效，请重新登录"),

    UNAUTHORIZED(401, "当前请求需要用户验证"),
    FORBIDDEN(403, "服务器拒绝执行请求"),
    NOT_FOUND(404, "请求的资源不存在"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "网关错误"),
    SERVICE_UNAVAILABLE(503, "服务器暂时不可用"),
    GATEWAY_TIMEOUT(504, "网关超时"),
}
