/*
 * Loads its letters from an array resource and its colours and sizes from XML, then draws each
 * letter centred in an equal slice of the height. A touch sets the pressed background and tells
 * the listener a touch began. Each move onto a new slice selects and reports that letter. Release
 * or cancel restores the normal look and clears the selection.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.talnonex.framework.R

/**
 * A vertical bar of index letters, each taking an equal share of the height. Touching or dragging
 * over it reports the letter under the finger.
 */
class IndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexLetterChangedListener {
        /** true when a touch starts, false when it ends. */
        fun onTouched(event: Boolean)

        /** The letter under the finger, its index, and the finger's y within the bar. */
        fun onLetterChanged(s: CharSequence?, position: Int, y: Float)
    }

    /**
     * After setTextArray this holds the caller's list itself, not a copy.
     */
    private var textArray: MutableList<CharSequence> = mutableListOf()
    private var bgColorNormal = Color.TRANSPARENT
    private var bgColorPressed = Color.TRANSPARENT
    private var textColorNormal = Color.DKGRAY
    private var textColorPressed = Color.BLACK
    private var textSizeNormal: Float
    private var textSizePressed: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: OnIndexLetterChangedListener? = null
    private var pressed = false
    /**
     * -1 means no letter is selected; the index is only drawn as selected while pressed.
     */
    private var currentIndex = -1

    init {
        // 12 sp is the default for both sizes, so a pressed letter looks the same unless
        // text_size_pressed is set.
        val defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        textSizeNormal = defaultSize
        textSizePressed = defaultSize
        var arrayRes = R.array.index_bar_array_default
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.IndexBar)
            bgColorNormal = a.getColor(R.styleable.IndexBar_bg_color_normal, bgColorNormal)
            bgColorPressed = a.getColor(R.styleable.IndexBar_bg_color_pressed, bgColorPressed)
            textColorNormal = a.getColor(R.styleable.IndexBar_text_color_normal, textColorNormal)
            textColorPressed = a.getColor(R.styleable.IndexBar_text_color_pressed, textColorPressed)
            textSizeNormal = a.getDimension(R.styleable.IndexBar_text_size_normal, textSizeNormal)
            textSizePressed = a.getDimension(R.styleable.IndexBar_text_size_pressed, textSizePressed)
            // Without a text_array attribute the default array resource is used.
            arrayRes = a.getResourceId(R.styleable.IndexBar_text_array, arrayRes)
            a.recycle()
        }
        textArray = resources.getTextArray(arrayRes).toMutableList()
        // The normal background is applied at once, before any touch.
        setBackgroundColor(bgColorNormal)
    }

    fun setOnIndexLetterChangedListener(listener: OnIndexLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextArray(array: MutableList<CharSequence>) {
        textArray = array
        // Reset so an old index cannot point past the new list or suppress the first report.
        currentIndex = -1
        invalidate()
    }

    /**
     * The letter cell under y: the height is split evenly, and positions above or below the bar
     * clamp to the first or last letter. -1 when there are no letters.
     */
    private fun letterIndexAt(y: Float): Int {
        if (textArray.isEmpty() || height <= 0) return -1
        // Example: with height 260 and 26 letters, y 55 gives 5.5, so index 5. y -10 gives -1,
        // clamped to 0, and y 300 gives 30, clamped to 25.
        return (y / height * textArray.size).toInt().coerceIn(0, textArray.size - 1)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (textArray.isEmpty()) return
        val cell = height.toFloat() / textArray.size
        textArray.forEachIndexed { i, text ->
            val selected = pressed && i == currentIndex
            paint.color = if (selected) textColorPressed else textColorNormal
            paint.textSize = if (selected) textSizePressed else textSizeNormal
            // Ascent is negative and descent positive, so subtracting half their sum puts the
            // glyph's middle on the cell's middle. With cell 10, i 2, ascent -11 and descent 3: 25
            // + 4 gives baseline 29.
            val baseline = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, 0, text.length, width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                setBackgroundColor(bgColorPressed)
                listener?.onTouched(true)
                changeLetter(event.y)
            }
            MotionEvent.ACTION_MOVE -> changeLetter(event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed = false
                // Clearing the index lets the next touch on the same letter report it again.
                currentIndex = -1
                setBackgroundColor(bgColorNormal)
                listener?.onTouched(false)
                invalidate()
            }
        }
        // Claiming every event keeps the gesture's moves and its release coming to this view.
        return true
    }

    /** Reports only when the finger moves onto another letter. */
    private fun changeLetter(y: Float) {
        val index = letterIndexAt(y)
        if (index == -1 || index == currentIndex) return
        currentIndex = index
        listener?.onLetterChanged(textArray[index], index, y)
        invalidate()
    }
}
