/*
 * Clips the drawn image to a rounded rectangle sized to the view at each draw; a radius of 0 or
 * less draws the image unclipped.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose four corners are cut round by setRoundCorner (pixels).
 */
class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val path = Path()
    private val rect = RectF()
    private var roundCorner = 0

    fun setRoundCorner(radius: Int) {
        roundCorner = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (roundCorner > 0) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.reset()
            path.addRoundRect(rect, roundCorner.toFloat(), roundCorner.toFloat(), Path.Direction.CW)
            // The clip is set before super.onDraw, so only the image content is cut; the
            // background is drawn before onDraw and stays square.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
