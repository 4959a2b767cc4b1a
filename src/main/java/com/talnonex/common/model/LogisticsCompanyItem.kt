/*
 * Holds one logistics company record, with every field defaulting to empty.
 */
package com.talnonex.common.model

data class LogisticsCompanyItem(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val logo: String = "")
