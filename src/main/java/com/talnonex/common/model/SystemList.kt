/*
 * Course-linked entry with nullable fields owning a mutable list of SystemSecondList children.
 */
package com.talnonex.common.model

data class SystemList(
    val id: Int?,
    val courseId: Int?,
    val name: String?,
    val children: MutableList<SystemSecondList> = mutableListOf(),
    val visible: Int?,
)
