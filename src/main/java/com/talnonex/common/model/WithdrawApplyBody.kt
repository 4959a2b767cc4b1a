/*
 * Request body for a withdrawal, carrying a single amount that defaults to zero.
 */
package com.talnonex.common.model

data class WithdrawApplyBody(
    val amount: Long = 0L
)
