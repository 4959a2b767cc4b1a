/*
 * Data holder for a single customer service URL, empty by default.
 */
package com.talnonex.common.model

data class CustomerServiceData(
    val url: String = ""
)
