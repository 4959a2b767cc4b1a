/*
 * Clips an image view's drawing to a rounded rectangle whose corner radius comes from the radius
 * attribute or from setCornerRadius. The clip path is rebuilt whenever the size or the radius
 * changes, and onDraw clips the canvas before the image is drawn.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talnonex.framework.R

class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val path = Path()
    private val rect = RectF()
    /**
     * The default of zero gives square corners; on a 100x100 view, a radius of 50 gives a circle.
     */
    private var cornerRadius = 0f

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
            cornerRadius = array.getDimension(R.styleable.RoundedImageView_radius, 0f)
            array.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.set(0f, 0f, w.toFloat(), h.toFloat())
        resetPath()
    }

    private fun resetPath() {
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    /**
     * Before the first size change the rect is empty, so the path has no area until onSizeChanged
     * rebuilds it with this radius.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        resetPath()
        invalidate()
    }
}
