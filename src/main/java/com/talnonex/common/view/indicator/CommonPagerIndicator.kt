/*
 * Implements MagicIndicator's IPagerIndicator. The navigator supplies each title's PositionData
 * through onPositionDataProvide, and the pager reports scroll progress through onPageScrolled.
 * onDraw then blends the drawable's left and right edges between the current title and the next
 * one. positions, position and offset are the shared state, and each update invalidates. Nothing
 * is drawn until both a drawable and position data exist.
 */
package com.talnonex.common.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * An indicator that draws indicatorDrawable under the selected title and slides it with the pager.
 * mode picks its width: the whole title, the title's text (widened by initMargin on each side, the
 * room a scaled-up title takes), or drawableWidth centred under the title.
 */
class CommonPagerIndicator(context: Context) : View(context), IPagerIndicator {

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }

    /**
     * Changing mode does not invalidate; the new width appears on the next redraw.
     */
    var mode = MODE_MATCH_EDGE
    var indicatorDrawable: Drawable? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Raises the drawable's bottom edge above the view's bottom, in pixels; setting it does not
     * redraw.
     */
    var yOffset = 0f
    var initMargin = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * drawableWidth is read only in MODE_EXACTLY. A drawableHeight of 0 or less falls back to the
     * drawable's intrinsic height. Neither setter redraws.
     */
    private var drawableWidth = 0f
    private var drawableHeight = 0f
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setDrawableWidth(width: Float) {
        drawableWidth = width
    }

    fun setDrawableHeight(height: Float) {
        drawableHeight = height
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = indicatorDrawable ?: return
        if (positions.isEmpty()) return
        val last = positions.size - 1
        // Both indices are clamped, so on the last page b equals a and the drawable stays put
        // whatever the offset.
        val a = positions[position.coerceIn(0, last)]
        val b = positions[(position + 1).coerceIn(0, last)]
        // Linear blend: if a starts at 0, b starts at 200 and offset is 0.25, left is 0 + 200 ×
        // 0.25 = 50.
        val left = startOf(a) + (startOf(b) - startOf(a)) * offset
        val right = endOf(a) + (endOf(b) - endOf(a)) * offset
        val height = if (drawableHeight > 0) drawableHeight else drawable.intrinsicHeight.toFloat()
        val bottom = getHeight() - yOffset
        drawable.setBounds(left.toInt(), (bottom - height).toInt(), right.toInt(), bottom.toInt())
        drawable.draw(canvas)
    }

    private fun startOf(p: PositionData): Float = when (mode) {
        MODE_EXACTLY -> p.centerX() - drawableWidth / 2
        MODE_WRAP_CONTENT -> (p.contentLeft - initMargin).toFloat()
        else -> p.left.toFloat()
    }

    private fun endOf(p: PositionData): Float = when (mode) {
        MODE_EXACTLY -> p.centerX() + drawableWidth / 2
        MODE_WRAP_CONTENT -> (p.contentRight + initMargin).toFloat()
        else -> p.right.toFloat()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(positions: List<PositionData>) {
        this.positions = positions
        invalidate()
    }
}
