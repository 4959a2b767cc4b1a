/*
 * Mutable web view settings in which every field may be null, meaning the value was not given.
 */
package com.talnonex.common.model

data class WebViewBean(
    var needLogin: Boolean? = null,
    var title: String? = null,
    var type: String? = null,
    var url: String? = null,
    var refresh: Boolean? = null,
    var fullScreen: String? = null
)
