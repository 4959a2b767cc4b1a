/*
 * Formats an amount in hundredths as a decimal string, dropping trailing zero places: 1200 gives
 * "12", 1250 gives "12.5", 1234 gives "12.34".
 */
package com.talnonex.framework.utils

import java.math.BigDecimal

class PriceUtils {
    fun convertPrice(price: Int): String {
        return if (price % 100 == 0) {
            (price / 100).toString()
        } else if (price % 10 == 0) {
            // String.format uses the default locale, so the decimal separator can differ.
            String.format("%.1f", price / 100f)
        } else {
            String.format("%.2f", price / 100f)
        }
    }

    fun convertPrice(price: Long): String {
        return if (price % 100 == 0L) {
            // The Long form divides with BigDecimal, avoiding float rounding.
            BigDecimal(price).divide(BigDecimal(100)).toString()
        } else if (price % 10 == 0L) {
            String.format("%.1f", BigDecimal(price).divide(BigDecimal(100)))
        } else {
            String.format("%.2f", BigDecimal(price).divide(BigDecimal(100)))
        }
    }

    companion object {
        val instance = PriceUtils()

        @JvmName("instanceOf") fun getInstance() = instance
    }
}
