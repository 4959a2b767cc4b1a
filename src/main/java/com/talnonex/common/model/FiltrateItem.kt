/*
 * Holds a selectable option: a fixed id, an editable name and a selection flag.
 */
package com.talnonex.common.model

data class FiltrateItem(
    val id: String = "",
    var name: String = "",
    var isSelect: Boolean = false,
)
