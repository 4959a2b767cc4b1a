/*
 * Pairs an item id with an integer status and a renew flag.
 */
package com.talnonex.common.model

data class UpdateGoodsStatusBody(
    val id: String = "",
    val status: Int = 0,
    val isRenew: Boolean = false
)
