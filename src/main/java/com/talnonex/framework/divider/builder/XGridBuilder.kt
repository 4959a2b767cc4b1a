package com.talnonex.framework.divider.builder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the spacing of a vertical grid. Spacings are in dp: the vertical lines run between
 * columns, the horizontal lines between rows. includeEdge adds the column spacing at the left and
 * right edges, verticalIncludeEdge the row spacing above the first and below the last row.
 */
class XGridBuilder(private val context: Context) {
    private var vLineSpacing = 0f
    private var hLineSpacing = 0f
    private var color = Color.TRANSPARENT
    private var includeEdge = false
    private var verticalIncludeEdge = false

    fun setVLineSpacing(spacing: Float) = apply { vLineSpacing = spacing }

    fun setHLineSpacing(spacing: Float) = apply { hLineSpacing = spacing }

    fun setSpacing(spacing: Float) = apply {
        vLineSpacing = spacing
        hLineSpacing = spacing
    }

    fun setColor(color: Int) = apply { this.color = color }

    fun setIncludeEdge(includeEdge: Boolean) = apply { this.includeEdge = includeEdge }

    fun setVerticalIncludeEdge(include: Boolean) = apply { verticalIncludeEdge = include }

    fun build(): RecyclerView.ItemDecoration =
        GridItemDecoration(dp(vLineSpacing), dp(hLineSpacing), color, includeEdge, verticalIncludeEdge)

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    /**
     * A column's share of the vertical lines depends only on its span index, so every item of a row
     * keeps the same width: with 2 columns, no edge and 10px, the left item gets right=5 and the
     * right item left=5. Items spanning the whole row (headers) get no column spacing.
     */
    class GridItemDecoration(
        private val columnSpacing: Int,
        private val rowSpacing: Int,
        color: Int,
        private val includeEdge: Boolean,
        private val verticalIncludeEdge: Boolean
    ) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val manager = parent.layoutManager as? GridLayoutManager
            val spanCount = manager?.spanCount ?: 1
            val lookup = manager?.spanSizeLookup
            val spanIndex = lookup?.getSpanIndex(position, spanCount) ?: 0
            val spanSize = lookup?.getSpanSize(position) ?: 1
            val row = lookup?.getSpanGroupIndex(position, spanCount) ?: position
            val itemCount = state.itemCount
            val lastRow = if (itemCount > 0) lookup?.getSpanGroupIndex(itemCount - 1, spanCount) ?: (itemCount - 1) else 0
            if (spanSize < spanCount) {
                val end = spanIndex + spanSize
                if (includeEdge) {
                    outRect.left = columnSpacing - spanIndex * columnSpacing / spanCount
                    outRect.right = end * columnSpacing / spanCount
                } else {
                    outRect.left = spanIndex * columnSpacing / spanCount
                    outRect.right = columnSpacing - end * columnSpacing / spanCount
                }
            } else if (includeEdge) {
                outRect.left = columnSpacing
                outRect.right = columnSpacing
            }
            outRect.top = if (row == 0 && verticalIncludeEdge) rowSpacing else 0
            outRect.bottom = if (row == lastRow && !verticalIncludeEdge) 0 else rowSpacing
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (Color.alpha(paint.color) == 0) return
            drawOffsets(c, parent, paint)
        }
    }

    companion object {
        /**
         * Fills the space each child's decorations add around it.
         */
        internal fun drawOffsets(c: Canvas, parent: RecyclerView, paint: Paint) {
            val bounds = Rect()
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val l = child.left.toFloat()
                val t = child.top.toFloat()
                val r = child.right.toFloat()
                val b = child.bottom.toFloat()
                c.drawRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), t, paint)
                c.drawRect(bounds.left.toFloat(), b, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
                c.drawRect(bounds.left.toFloat(), t, l, b, paint)
                c.drawRect(r, t, bounds.right.toFloat(), b, paint)
            }
        }
    }
}
