/*
 * Wraps a nullable list of redemption items that defaults to null, not empty.
 */
package com.talnonex.common.model

data class RedemptionProduct(
    var list: List<RedemptionProductItem>? = null
)
