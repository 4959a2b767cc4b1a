/*
 * Request body grouping bank number, ID number, mobile and real name, all nullable.
 */
package com.talnonex.common.model

data class BankCardResultBody(
    var bankNo: String? = null,
    var idNo: String? = null,
    var mobile: String? = null,
    var realName: String? = null,
)
