/*
 * Parcelable image entry holding a url, a description and a mutable selection flag.
 */
package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodsImage(
    var url: String = "",
    var description: String = "",
    var isSelect: Boolean = false,
) : Parcelable
