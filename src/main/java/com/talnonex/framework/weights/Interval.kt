package com.talnonex.framework.weights

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts from [start] to [end] by one every [period] [unit], on the main thread. Subscribers get
 * every count, the first at start() and the last equal to [end]; finish listeners then get [end].
 * start > end counts down: (0, 1, SECONDS, 60) gives 60, 59, ... 0.
 */
class Interval(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0
) {
    enum class IntervalStatus { STATE_ACTIVE, STATE_IDLE }

    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Long) -> Unit>()
    private val finishers = mutableListOf<(Long) -> Unit>()
    private var state = IntervalStatus.STATE_IDLE
    private var count = start

    private val tick = object : Runnable {
        override fun run() {
            subscribers.toList().forEach { it(count) }
            if (count == end) {
                state = IntervalStatus.STATE_IDLE
                finishers.toList().forEach { it(count) }
                return
            }
            count += if (end > start) 1 else -1
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: (Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    /**
     * Starts over from [start]; a running count is dropped first.
     */
    fun start(): Interval {
        handler.removeCallbacks(tick)
        count = start
        state = IntervalStatus.STATE_ACTIVE
        tick.run()
        return this
    }

    /**
     * Stops without calling the finish listeners.
     */
    fun cancel() {
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
    }

    fun getState(): IntervalStatus = state

    /**
     * Cancelled when [owner] is destroyed.
     */
    fun life(owner: LifecycleOwner): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
        return this
    }
}
