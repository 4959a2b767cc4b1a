/*
 * Declares a callback whose onClick passes a single Int to implementers.
 */
package com.talnonex.framework.interfaces

interface OnCustomClickTypeListener {
    fun onClick(type: Int)
}
