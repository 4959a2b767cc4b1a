/*
 * Request body carrying a new avatar value, nullable and null by default.
 */
package com.talnonex.common.model

data class AvatarChangeBody(
    var avatar: String? = null,
)
