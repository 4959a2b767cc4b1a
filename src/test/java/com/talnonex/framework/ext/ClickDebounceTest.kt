/*
 * Checks the onClick extension with a 200 ms window. Of two clicks in a row only the first runs
 * the block, and a click made after 250 ms of real sleep runs it again.
 */
package com.talnonex.framework.ext

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickDebounceTest {

    @Test
    fun tapsInsideTheWindowAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.onClick(time = 200) { clicks++ }

        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // The sleep uses real time and goes past the 200 ms window, so the next click counts
        // again.
        Thread.sleep(250)
        view.performClick()
        assertEquals(2, clicks)
    }
}
