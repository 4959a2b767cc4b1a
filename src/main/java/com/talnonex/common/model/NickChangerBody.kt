/*
 * Carries an optional nickname, which is null when no value is given.
 */
package com.talnonex.common.model

data class NickChangerBody (

    var nickName: String? = null,

    )
