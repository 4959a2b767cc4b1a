/*
 * Checks that convertPrice turns hundredths into units and drops trailing zeros. The Int and Long
 * overloads must give the same strings; for example, 1250 becomes "12.5" and 1200 becomes "12".
 */
package com.talnonex.framework.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceUtilsTest {

    @Test
    fun hundredthsBecomeUnitsWithoutTrailingZeros() {
        val prices = PriceUtils.getInstance()
        assertEquals("12", prices.convertPrice(1200))
        assertEquals("12.5", prices.convertPrice(1250))
        assertEquals("12.34", prices.convertPrice(1234))
        assertEquals("12", prices.convertPrice(1200L))
        assertEquals("12.5", prices.convertPrice(1250L))
        assertEquals("12.34", prices.convertPrice(1234L))
    }
}
