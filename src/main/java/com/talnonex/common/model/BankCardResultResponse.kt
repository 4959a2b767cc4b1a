/*
 * Response envelope with a numeric code, an untyped data payload, a message and a trace ID.
 */
package com.talnonex.common.model

data class BankCardResultResponse(
    var code: Int? = null,
    var data: Any? = null,
    var message: String? = null,
    var traceId: String? = null,
)
