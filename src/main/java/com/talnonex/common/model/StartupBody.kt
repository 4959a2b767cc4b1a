/*
 * A plain holder of seven nullable fields that default to null, with data-class equality and copy.
 */
package com.talnonex.common.model

data class StartupBody(
    var androidId: String? = null,
    var caid: String? = null,
    var idfa: String? = null,
    var oaid: String? = null,
    var os: Int? = null,
    var startMode: Int? = null,
    var startPage: String? = null
)
