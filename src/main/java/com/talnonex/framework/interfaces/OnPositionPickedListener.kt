/*
 * Declares a callback passing three Int indexes, first to third, together.
 */
package com.talnonex.framework.interfaces

interface OnPositionPickedListener {
    fun onPositionPicked(firstIndex: Int, secondIndex: Int, thirdIndex: Int)
}
