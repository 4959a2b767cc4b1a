/*
 * Declares a callback whose onClick passes an Int and a String.
 */
package com.talnonex.framework.interfaces

interface OnCustomStringListener {
    fun onClick(type: Int, indexString: String)
}
