/*
 * A recursive area tree node with a code, names and optional children, made Parcelable by
 * @Parcelize.
 */
package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubArea(
    val areaCode: Int,
    val areaName: String = "",
    val fullName: String = "",
    val pinyin: String = "",
    val subAreas: List<SubArea>? = null
) : Parcelable
