/*
 * Describes one redemption item with appraisal, order, product, fee and shipping data, all
 * nullable and mutable.
 */
package com.talnonex.common.model

data class RedemptionProductItem(
    var appraisalNo: String? = "",
    var appraisalResult: String? = "",
    var appraisalStatus: Int? = 0,
    var appraisalStatusName: String? = "",
    var closeTime: String? = "",
    var orderNo: String? = "",
    var productId: String? = "",
    var productImage: String? = "",
    var productName: String? = "",
    var redemptionFee: String? = null,
    var redemptionFeePaid: Boolean? = false,
    var sellPrice: Int? = 0,
    var shippingStatus: Int? = 0,
    var shipperName: String? = "",
    var shippingStatusName: String? = "",
    var shipperLogo: String? = "",
    var shipperCode: String? = ""
)
