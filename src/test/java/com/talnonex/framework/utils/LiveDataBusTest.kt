/*
 * Tests LiveDataBus using an owner held in RESUMED, so observers are active at once. A value
 * posted from a worker thread reaches the observer once the main looper runs. A value posted
 * before observe is not delivered to the new observer.
 */
package com.talnonex.framework.utils

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataBusTest {

    private val owner = object : LifecycleOwner {
        // The state is set to RESUMED at creation, so observe can deliver without driving
        // lifecycle events.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun postFromWorkerThreadReachesObserver() {
        val got = mutableListOf<Boolean>()
        LiveDataBus.get("worker", Boolean::class.java).observe(owner) { got.add(it) }

        // join makes sure the post has happened before the looper is idled.
        Thread { LiveDataBus.get("worker").post(true) }.apply { start(); join() }
        // The worker's post reaches the observer only when the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), got)
    }

    @Test
    fun valuePostedBeforeObservingIsNotDelivered() {
        LiveDataBus.get("early").post("old")
        val got = mutableListOf<String>()
        LiveDataBus.get<String>("early").observe(owner) { got.add(it) }
        LiveDataBus.get("early").post("new")

        // Only "new" arrives, so the earlier "old" is not replayed to a later observer.
        assertEquals(listOf("new"), got)
    }
}
