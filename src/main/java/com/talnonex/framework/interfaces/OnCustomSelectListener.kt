/*
 * Declares a callback whose onSelect passes one Int, named position.
 */
package com.talnonex.framework.interfaces

interface OnCustomSelectListener {
    fun onSelect(position: Int)
}
