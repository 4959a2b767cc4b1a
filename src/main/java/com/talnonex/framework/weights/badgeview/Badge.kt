/*
 * Measures and paints a rounded pill, or a dot for empty text, onto the canvas its host view
 * passes in. Colours, text size, padding, corner placement and offsets are set to defaults and
 * then overridden once from the host's XML attributes when the Badge is built. setBadgeText stores
 * the text and invalidates the host, so the change shows on the host's next draw pass, when it
 * calls drawBadge.
 */
package com.talnonex.framework.weights.badgeview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.talnonex.framework.R

/**
 * The count bubble its host view draws over itself (by calling drawBadge after its content). Null
 * text hides it; empty text shows a plain dot. It sits in the corner given by badge_gravity
 * (top-end by default), moved inwards by badge_offsetX/Y.
 */
class Badge(private val host: View, attrs: AttributeSet?) {
    private var badgeText: String? = null
    /**
     * Centre alignment makes drawText's x the middle of the text, so drawBadge can pass
     * rect.centerX() directly.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Relative START/END bits are kept as given and resolved against the host's layout direction
     * at draw time, so END means right in LTR and left in RTL.
     */
    private var gravity = Gravity.TOP or Gravity.END
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * With the default 4dp radius, a dot is 8dp across.
     */
    private var dotRadius = dp(4f)
    private var paddingLeft = dp(4f)
    private var paddingRight = dp(4f)
    private var paddingTop = dp(1f)
    private var paddingBottom = dp(1f)
    /**
     * Reused on every draw so drawBadge allocates nothing.
     */
    private val rect = RectF()

    init {
        textPaint.color = Color.WHITE
        // The size is in sp, so it follows the user's font scale.
        textPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, host.resources.displayMetrics)
        bgPaint.color = Color.RED
        if (attrs != null) {
            val a = host.context.obtainStyledAttributes(attrs, R.styleable.Badge)
            bgPaint.color = a.getColor(R.styleable.Badge_badge_background, bgPaint.color)
            textPaint.color = a.getColor(R.styleable.Badge_badge_textColor, textPaint.color)
            textPaint.textSize = a.getDimension(R.styleable.Badge_badge_textSize, textPaint.textSize)
            if (a.getBoolean(R.styleable.Badge_badge_boldText, false)) textPaint.typeface = Typeface.DEFAULT_BOLD
            dotRadius = a.getDimension(R.styleable.Badge_badge_dotRadius, dotRadius)
            gravity = a.getInt(R.styleable.Badge_badge_gravity, gravity)
            offsetX = a.getDimension(R.styleable.Badge_badge_offsetX, offsetX)
            offsetY = a.getDimension(R.styleable.Badge_badge_offsetY, offsetY)
            // The shared padding is applied first and the per-side attributes after it, so a side
            // set on its own wins: padding 6dp with paddingLeft 2dp gives left 2dp and 6dp
            // elsewhere.
            if (a.hasValue(R.styleable.Badge_badge_padding)) {
                val p = a.getDimension(R.styleable.Badge_badge_padding, 0f)
                paddingLeft = p; paddingRight = p; paddingTop = p; paddingBottom = p
            }
            paddingLeft = a.getDimension(R.styleable.Badge_badge_paddingLeft, paddingLeft)
            paddingRight = a.getDimension(R.styleable.Badge_badge_paddingRight, paddingRight)
            paddingTop = a.getDimension(R.styleable.Badge_badge_paddingTop, paddingTop)
            paddingBottom = a.getDimension(R.styleable.Badge_badge_paddingBottom, paddingBottom)
            // The TypedArray must be recycled once all values are read.
            a.recycle()
        }
    }

    fun setBadgeText(text: String?) {
        badgeText = text
        // Invalidating makes the host redraw and call drawBadge with the new text.
        host.invalidate()
    }

    fun drawBadge(canvas: Canvas) {
        val text = badgeText ?: return
        val fm = textPaint.fontMetrics
        val height: Float
        val width: Float
        if (text.isEmpty()) {
            height = dotRadius * 2
            width = height
        } else {
            // The line height from ascent to descent, plus the vertical padding.
            height = fm.descent - fm.ascent + paddingTop + paddingBottom
            // Width never drops below height, so one short character makes a circle. For example,
            // a height of 14 and "1" measuring 6 plus 8 padding gives 14 wide, a circle, while
            // "99+" is wider and makes a pill.
            width = maxOf(height, textPaint.measureText(text) + paddingLeft + paddingRight)
        }
        // Turns START/END into LEFT/RIGHT for the host's current direction.
        val absolute = Gravity.getAbsoluteGravity(gravity, host.layoutDirection)
        // Any horizontal gravity other than LEFT or CENTER_HORIZONTAL is measured from the right
        // edge inwards. The centred case ignores offsetX.
        val left = when (absolute and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> offsetX
            Gravity.CENTER_HORIZONTAL -> (host.width - width) / 2
            else -> host.width - width - offsetX
        }
        // Any vertical gravity other than BOTTOM or CENTER_VERTICAL sits at the top, moved down by
        // offsetY.
        val top = when (absolute and Gravity.VERTICAL_GRAVITY_MASK) {
            Gravity.BOTTOM -> host.height - height - offsetY
            Gravity.CENTER_VERTICAL -> (host.height - height) / 2
            else -> offsetY
        }
        // The host's canvas is shifted by its scroll, so adding scrollX/scrollY keeps the badge
        // fixed to the visible bounds.
        rect.set(left + host.scrollX, top + host.scrollY, left + host.scrollX + width, top + host.scrollY + height)
        // A radius of half the height gives fully round ends, and a dot becomes a circle.
        canvas.drawRoundRect(rect, height / 2, height / 2, bgPaint)
        if (text.isNotEmpty()) {
            // The baseline is moved so the middle between ascent (negative) and descent lands on
            // the rect's centre.
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint)
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, host.resources.displayMetrics)
}
