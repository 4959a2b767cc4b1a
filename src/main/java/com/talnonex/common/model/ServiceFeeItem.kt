/*
 * Pairs price text with a description; @Parcelize generates its Parcelable implementation.
 */
package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFeeItem(
    val price: String = "",
    val description: String = ""
) : Parcelable
