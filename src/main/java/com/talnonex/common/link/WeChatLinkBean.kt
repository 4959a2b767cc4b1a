/*
 * Mutable holder for a link's id, type, url, title and fullScreen strings, each of them nullable.
 */
package com.talnonex.common.link

data class WeChatLinkBean(
        var id: String? = null,
        var type: String? = null,
        var url: String? = null,
        var title: String? = null,
        var fullScreen: String? = null
) {
}
