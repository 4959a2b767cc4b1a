/*
 * Holds a selling price breakdown with amounts, fee details and whether submitting is allowed;
 * every field is nullable, mutable and defaults to null.
 */
package com.talnonex.common.model

/**
 * Equality, hashing and copy cover all thirteen properties, since each is declared in the primary
 * constructor.
 */
data class SellingPriceData(
    var appraisalAmount: Int? = null,
    var appraisalName: String? = null,
    var commission: Int? = null,
    var commissionRate: Int? = null,
    var commissionRateStr: String? = null,
    var estimatedPrice: Int? = null,
    var feeDetails: List<FeeDetailItem>? = null,
    var isAllowSubmit: Boolean? = null,
    var notAllowSubmitReason: String? = null,
    var price: Int? = null,
    var serviceAmount: Int? = null,
    var serviceName: String? = null,
    var validateSubmitErrorCode: Int? = null
)
