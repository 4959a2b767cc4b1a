/*
 * Keeps a horizontal list nested in a scrolling parent in charge of its own gestures until it can
 * scroll no further, and reports when its last item comes into view. On each ACTION_DOWN it
 * records where the touch started and stops the parent from intercepting. Each move is measured
 * from that point. The parent is allowed back in when the drag is mostly vertical, when the list
 * is already at its edge in the drag direction, or when the gesture ends. Leftward drags also run
 * checkSlide, which fires the registered callback.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.abs

/**
 * 嵌套在外层列表中的横向RecyclerView，处理滑动冲突，滑到末尾时回调
 */
class NestedHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.recyclerview.widget.RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Touch origin from the latest ACTION_DOWN; moves are measured from here, so distances add up
     * over the whole gesture.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Raw action of the last dispatched event, stored before any handling; -1 until the first
     * touch.
     */
    var currentAction = -1

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentAction = ev.action
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y
                val disX = endX - startX
                val disY = endY - startY
                // Example: disX = -30 and disY = 10 count as a horizontal, leftward drag that
                // moves content toward its end; if canScrollHorizontally(1) is false the parent
                // may intercept, and checkSlide runs either way.
                if (abs(disX) > abs(disY)) {
                    if (disX > 0) {
                        if (!canScrollHorizontally(-1)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        if (!canScrollHorizontally(1)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                        // Only leftward drags, which reveal later items, check for the end.
                        checkSlide()
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                //允许父布局重新拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }
        // The event always goes on to RecyclerView, so the list still scrolls; this method only
        // steers parent interception.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Fires onRecyclerSlide when the last adapter position is visible; this only happens with a
     * LinearLayoutManager, and runCatching swallows any exception.
     */
    private fun checkSlide() {
        runCatching {
            if (layoutManager is LinearLayoutManager) {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    // The flag lets the callback fire once; it stays true until a caller sets
                    // isEnableSlide back to false.
                    if (!isEnableSlide) {
                        isEnableSlide = true
                        onRecyclerSlide?.invoke()
                    }
                }
            }
        }
    }

    var isEnableSlide = false
    private var onRecyclerSlide : (() -> Unit)? = null
    fun setOnRecyclerSlideListener( invoke: () -> Unit){
        this.onRecyclerSlide = invoke
    }
}
