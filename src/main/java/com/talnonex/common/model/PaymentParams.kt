/*
 * Groups eight immutable string fields, each defaulting to an empty string, so the class can be
 * built with no arguments.
 */
package com.talnonex.common.model

/**
 * Equality and hashing as a data class compare all eight fields.
 */
data class PaymentParams(val access: String = "",
                         val appId: String = "",
                         val nonceStr: String = "",
                         val packageValue: String = "",
                         val partnetId: String = "",
                         val payType: String = "",
                         val sign: String = "",
                         val timeStamp: String = "")
