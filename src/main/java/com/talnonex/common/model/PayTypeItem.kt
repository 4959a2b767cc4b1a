/*
 * Holds three nullable, mutable strings named key, logo and value, each null by default.
 */
package com.talnonex.common.model

data class PayTypeItem(var key : String? = null, var logo : String? = null, var value : String? = null)
