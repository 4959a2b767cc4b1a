/*
 * Converts dp and sp to pixels with TypedValue.applyDimension, using the Application's display
 * metrics unless a Context is given; the top-level functions compile into the DisplayUtilKt facade
 * class.
 */
@file:JvmName("DisplayUtilKt")
@file:JvmMultifileClass

package com.talnonex.framework.utils

import android.content.Context
import android.util.TypedValue
import com.talnonex.framework.helper.OlsAppHelper

fun dpToPx(dpValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        OlsAppHelper.getApplication().resources.displayMetrics
    )
}

fun spToPx(spValue: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue,
        OlsAppHelper.getApplication().resources.displayMetrics
    )
}

/**
 * Truncates the result: at density 2.75, 3 dp gives 8.25 and returns 8.
 */
fun dpToPx(dpValue: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        OlsAppHelper.getApplication().resources.displayMetrics).toInt()
}

fun dpToPx(context: Context, dp: Int): Float {
    val scale = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), scale)
}

/**
 * The Int form as DisplayUtil.dpToPx, for Kotlin and Java callers alike.
 */
object DisplayUtil {
    /**
     * The call below must be fully qualified, since an unqualified dpToPx(Int) would resolve to
     * this member and recurse.
     */
    @JvmStatic
    fun dpToPx(dpValue: Int): Int = com.talnonex.framework.utils.dpToPx(dpValue)
}
