/*
 * Carries an order number and a payment method, both defaulting to empty strings.
 */
package com.talnonex.common.model

data class PayOrderBody(val orderNo: String = "", val paymentMethod : String = "")
