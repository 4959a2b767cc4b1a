/*
 * Groups withdrawal records with pending and total amounts, which default to an empty list and
 * zero.
 */
package com.talnonex.common.model

data class WithdrawApplyData(
    val list: MutableList<WithdrawApplyItem> = mutableListOf(),
    val pendingAmount: Long = 0L,
    val totalWithdrawAmount: Long = 0L
)
