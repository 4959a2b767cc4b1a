/*
 * Wraps a nullable list of PayTypeItem entries, so a missing list stays null rather than empty.
 */
package com.talnonex.common.model

data class PayTypeResponse(var list: List<PayTypeItem>? = null)
