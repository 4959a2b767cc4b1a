/*
 * Declares a callback with no arguments, invoked through onClick.
 */
package com.talnonex.framework.interfaces

interface OnCustomClickListener {
    fun onClick()
}
