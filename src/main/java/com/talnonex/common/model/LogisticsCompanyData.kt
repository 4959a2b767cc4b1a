/*
 * Wraps a mutable list of logistics company entries, empty by default.
 */
package com.talnonex.common.model

data class LogisticsCompanyData(
    val list: MutableList<LogisticsCompanyItem> = mutableListOf()
)
