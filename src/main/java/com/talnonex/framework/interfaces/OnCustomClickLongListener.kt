/*
 * Declares a callback whose onClick hands its implementer one Long value.
 */
package com.talnonex.framework.interfaces

interface OnCustomClickLongListener {
    fun onClick(value: Long)
}
