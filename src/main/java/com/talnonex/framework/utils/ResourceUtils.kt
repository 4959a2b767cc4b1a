/*
 * Resolves colour and string resource ids through OlsAppHelper.application; reading either before
 * that lateinit field is set throws UninitializedPropertyAccessException.
 */
package com.talnonex.framework.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talnonex.framework.helper.OlsAppHelper

fun getColorFromResource(@ColorRes id: Int): Int = ContextCompat.getColor(OlsAppHelper.application, id)

fun getStringFromResource(@StringRes id: Int): String = OlsAppHelper.application.getString(id)
