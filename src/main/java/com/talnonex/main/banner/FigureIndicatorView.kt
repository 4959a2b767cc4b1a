/*
 * Draws a banner page indicator as a centered translucent rectangle holding "current/total" text.
 * The view's own size comes from radius, while onDraw sizes the rectangle from the measured text
 * plus fixed padding. The setters only change fields that the next measure or draw reads.
 */
package com.talnonex.main.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.zhpan.indicator.base.BaseIndicatorView

/**
 * Desc: 以 1/1 形式显示页码的指示器
 */
class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {
    private val mPaint = Paint()
    private var backgroundColor = Color.parseColor("#80000000")
    private var radius = SizeUtils.dp2px(30f)
    private var textColor = Color.WHITE
    private var textSize = SizeUtils.sp2px(12f)

    /**
     * Ignores the incoming specs: width is twice radius and height is radius, so the default 30dp
     * radius gives 60dp by 30dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(radius * 2, radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn for zero or one page.
        if (pageSize <= 1) return
        mPaint.color = backgroundColor
        mPaint.textSize = textSize.toFloat()
        // currentPosition is zero-based, so the first of three pages reads 1/3.
        val figureString = "${currentPosition + 1}/${pageSize}"
        val textWidth = mPaint.measureText(figureString).toInt()
        val fontMetricsInt = mPaint.fontMetricsInt
        val textHeight = fontMetricsInt.bottom - fontMetricsInt.top

        // These paddings are raw pixels, not dp: the box is textWidth plus 80 wide and textHeight
        // plus 10 high.
        val paddingH = 40f
        val paddingV = 5f
        val keyWidth = textWidth + paddingH * 2
        val keyHeight = textHeight + paddingV * 2

        val keyX = (width - keyWidth) / 2
        val keyY = (height - keyHeight) / 2
        mPaint.color = backgroundColor
        canvas.drawRect(keyX, keyY, keyX + keyWidth, keyY + keyHeight, mPaint)

        mPaint.color = textColor
        mPaint.textSize = textSize.toFloat()
        val textStartX = keyX + paddingH
        // fontMetricsInt.top is negative, so subtracting it lowers the baseline until the glyph
        // tops sit paddingV below the box top.
        val textBaseY = keyY + paddingV - fontMetricsInt.top
        canvas.drawText(figureString, textStartX, textBaseY.toInt().toFloat(), mPaint)
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    // Only stores the color used for the indicator box; the view background is left unchanged
    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setTextSize(size: Int) {
        textSize = size
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }
}
