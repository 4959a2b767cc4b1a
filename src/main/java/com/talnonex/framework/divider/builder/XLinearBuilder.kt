/*
 * Collects a dp spacing and a colour through chainable setters. build converts the spacing to
 * whole pixels and hands both values to LinearItemDecoration. That decoration reserves the gap
 * after each item except the last, and paints only when the colour is not fully transparent.
 */
package com.talnonex.framework.divider.builder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the spacing of a linear list: spacing (dp) between neighbouring items along the list's
 * orientation, none before the first or after the last.
 */
class XLinearBuilder(private val context: Context) {
    private var spacing = 0f
    private var color = Color.TRANSPARENT

    fun setSpacing(spacing: Float) = apply { this.spacing = spacing }

    fun setColor(color: Int) = apply { this.color = color }

    /**
     * The dp value becomes pixels at the screen density and is truncated: 8 dp at density 2.625
     * gives 21 px, and 1.5 dp gives 3 px.
     */
    fun build(): RecyclerView.ItemDecoration = LinearItemDecoration(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.resources.displayMetrics).toInt(),
        color
    )

    class LinearItemDecoration(private val spacing: Int, color: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
            // Any layout manager that is not a LinearLayoutManager counts as vertical, because the
            // null orientation never equals HORIZONTAL.
            val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
            if (horizontal) outRect.right = spacing else outRect.bottom = spacing
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (Color.alpha(paint.color) == 0) return
            XGridBuilder.drawOffsets(c, parent, paint)
        }
    }
}
