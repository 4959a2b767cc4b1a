package com.talnonex.framework.weights.badgeview

/**
 * A view that draws a Badge over its content.
 */
interface IBadge {
    fun getBadge(): Badge
}
