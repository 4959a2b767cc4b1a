/*
 * Holds a redemption payment reply; every field is nullable, mutable and defaults to null.
 */
package com.talnonex.common.model

data class RedemptionByPayResponse(
    var message: String? = null,
    var payParams: PaymentParams? = null,
    var paymentOrderNo: String? = null,
    var paymentTime: String? = null,
    var success: Boolean? = null,
    var transactionId: String? = null
)
