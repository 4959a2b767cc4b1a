/*
 * Declares a callback whose onEdit passes two strings, min then max.
 */
package com.talnonex.framework.interfaces

interface OnCustomEditPriceListener {
    fun onEdit(min: String, max: String)
}
