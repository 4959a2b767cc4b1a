/*
 * Holds a nullable address id, appraisal number and payment method, all null by default.
 */
package com.talnonex.common.model

data class RedemptionByPayBody(var addressId: String? = null,
                               var appraisalNo: String? = null,
                               var paymentMethod: String? = null)
