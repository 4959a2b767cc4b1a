/*
 * Tests Interval ticking once per second on the main looper's clock. Run alone, it counts down to
 * zero, passes the last count to finish and returns to idle. Tied to a lifecycle owner that is
 * destroyed, it stops counting and never calls finish.
 */
package com.talnonex.framework.weights

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IntervalTest {

    @Test
    fun countsDownToEndThenFinishes() {
        val counts = mutableListOf<Long>()
        var finished: Long? = null
        // With these arguments the counts seen are 3, 2, 1, 0.
        val interval = Interval(0, 1, TimeUnit.SECONDS, 3)
            .subscribe { counts.add(it) }
            .finish { finished = it }
            .start()
        // Right after start the state is active, before the looper runs any tick.
        assertEquals(Interval.IntervalStatus.STATE_ACTIVE, interval.getState())

        // Moving the looper clock on by 5 seconds is more than the four counts need.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf(3L, 2L, 1L, 0L), counts)
        assertEquals(0L, finished)
        // After finishing, the state goes back to idle.
        assertEquals(Interval.IntervalStatus.STATE_IDLE, interval.getState())
    }

    @Test
    fun ownerDestroyedStopsWithoutFinish() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val counts = mutableListOf<Long>()
        var finished: Long? = null
        // This time the owner is passed to life, and the count starts at 60.
        Interval(0, 1, TimeUnit.SECONDS, 60).life(owner)
            .subscribe { counts.add(it) }
            .finish { finished = it }
            .start()

        // Two seconds give 60, 59 and 58: one count at start and one per second after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Destroying the owner must stop the ticks; otherwise the next 70 seconds would reach zero
        // and call finish.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))

        assertEquals(listOf(60L, 59L, 58L), counts)
        // A stop caused by the lifecycle does not report through finish.
        assertNull(finished)
    }
}
