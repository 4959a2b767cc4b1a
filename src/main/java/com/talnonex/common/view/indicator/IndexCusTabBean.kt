package com.talnonex.common.view.indicator

/**
 * A tab configured by the server: id ("WEB_..." in the tab list), its label, and the images shown
 * when it is selected (activeImg) and not (deactiveImg).
 */
data class IndexCusTabBean(
    val id: String = "",
    val label: String = "",
    val activeImg: String = "",
    val deactiveImg: String = ""
)
