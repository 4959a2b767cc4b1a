/*
 * One withdrawal record, where status and source each pair a number with a name; only realName,
 * bankNo and source may be null.
 */
package com.talnonex.common.model

data class WithdrawApplyItem(
    val realName: String? = null,
    val bankNo: String? = null,
    val id: String = "",
    val amount: Long = 0L,
    val balance: Long = 0L,
    val applyTime: String = "",
    val remark: String = "",
    val status: Int = 0,
    val statusName: String = "",
    val source: Int? = null,
    val sourceName: String = ""
)
