/*
 * Lays out an IndexBar with three letters at 30 by 300 px and feeds it touch events, recording
 * each listener call. The expected list shows touched=true on down, a letter report only when the
 * letter under the finger changes, clamping to the end letters when y is outside the bar, and
 * touched=false on up.
 */
package com.talnonex.framework.weights

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndexBarTest {
    @Test
    fun touchReportsTheLetterUnderTheFingerOnceEach() {
        val bar = IndexBar(RuntimeEnvironment.getApplication())
        bar.setTextArray(mutableListOf<CharSequence>("A", "B", "C"))
        bar.measure(
            View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        // With 300 px and three letters, y 150 and 160 both fall on B and y 250 falls on C, which
        // is what the expected list requires.
        bar.layout(0, 0, 30, 300)
        val events = mutableListOf<String>()
        bar.setOnIndexLetterChangedListener(object : IndexBar.OnIndexLetterChangedListener {
            override fun onTouched(event: Boolean) {
                events.add("touched=$event")
            }

            override fun onLetterChanged(s: CharSequence?, position: Int, y: Float) {
                events.add("$s@$position")
            }
        })
        val t = SystemClock.uptimeMillis()
        // Every event shares one down time and x = 10, so only the action and y vary.
        fun send(action: Int, y: Float) = bar.onTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        send(MotionEvent.ACTION_DOWN, 150f)
        // The finger is still on B, so no second B report is expected.
        send(MotionEvent.ACTION_MOVE, 160f)
        send(MotionEvent.ACTION_MOVE, 250f)
        // y 400 is below the bar; C stays the letter, so nothing is reported.
        send(MotionEvent.ACTION_MOVE, 400f)
        // y -20 is above the bar and reports A at position 0.
        send(MotionEvent.ACTION_MOVE, -20f)
        send(MotionEvent.ACTION_UP, -20f)
        // Only one report per letter change appears, between the two touched calls.
        assertEquals(listOf("touched=true", "B@1", "C@2", "A@0", "touched=false"), events)
    }
}
