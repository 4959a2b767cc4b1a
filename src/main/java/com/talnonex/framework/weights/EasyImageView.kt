/*
 * Takes four corner radii and a stroke from XML or from setCornerRadii. At each draw it builds one
 * rounded path, draws the image clipped to that path and then draws the stroke along it.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.talnonex.framework.R

/**
 * An ImageView with its own radius for each corner and an optional stroke along the edge.
 */
class EasyImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /** top-left, top-right, bottom-right, bottom-left */
    private val radii = FloatArray(4)
    private var strokeWidth = 0f
    private val path = Path()
    private val rect = RectF()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.EasyImageView)
            // Corner attributes are read as dimensions in pixels; any that are missing stay 0,
            // which gives a square corner.
            radii[0] = a.getDimension(R.styleable.EasyImageView_cornerRadiusTopLeft, 0f)
            radii[1] = a.getDimension(R.styleable.EasyImageView_cornerRadiusTopRight, 0f)
            radii[2] = a.getDimension(R.styleable.EasyImageView_cornerRadiusBottomRight, 0f)
            radii[3] = a.getDimension(R.styleable.EasyImageView_cornerRadiusBottomLeft, 0f)
            strokeWidth = a.getDimension(R.styleable.EasyImageView_strokeWidth, 0f)
            // Without a strokeColor the colour is transparent, which later skips the stroke
            // entirely.
            strokePaint.color = a.getColor(R.styleable.EasyImageView_strokeColor, Color.TRANSPARENT)
            a.recycle()
        }
    }

    /**
     * Radii in pixels, clockwise from the top-left corner.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        radii[0] = topLeft
        radii[1] = topRight
        radii[2] = bottomRight
        radii[3] = bottomLeft
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        // Each corner's radius is given twice, as its x and y radius, in the same clockwise order
        // as radii.
        path.addRoundRect(rect, floatArrayOf(
            radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]
        ), Path.Direction.CW)
        // save and restore confine the clip to the image, so the stroke drawn afterwards is not
        // cut by the path.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
        if (strokeWidth > 0f && Color.alpha(strokePaint.color) != 0) {
            strokePaint.strokeWidth = strokeWidth
            // The stroke is centred on the path, so a width of 4 px puts 2 px inside the rounded
            // edge.
            canvas.drawPath(path, strokePaint)
        }
    }
}
