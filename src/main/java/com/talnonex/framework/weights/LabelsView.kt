/*
 * setLabels builds one styled TextView per item, tagged with its data and position, and every tap
 * goes through onClick, which applies the select type. setLabelSelect is the one place that flips
 * a label's isSelected and keeps selectLabels in step with it. setSelects and the clear helpers
 * also go through it, without notifying. onMeasure and onLayout walk the children with the same
 * wrapping rule, leaving wordMargin between labels and lineMargin between rows. Styling from XML
 * is applied only when setLabels creates the labels.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.talnonex.framework.R

/**
 * Lays labels out in rows that wrap (or in one row with singleLine) and keeps which of them are
 * selected, per selectType: NONE selects nothing; SINGLE keeps at most one and a second tap on it
 * clears it; SINGLE_IRREVOCABLY keeps one that a tap cannot clear; MULTI toggles each label, up to
 * maxSelect when that is above 0. The select-change listener hears only the changes a tap makes,
 * so setLabels/setSelects on a recycled view never write into the item it showed before.
 */
class LabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The values match the integers of the selectType attribute; get turns any unknown value into
     * NONE.
     */
    enum class SelectType(val value: Int) {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);

        companion object {
            fun get(value: Int): SelectType = values().firstOrNull { it.value == value } ?: NONE
        }
    }

    /**
     * Called after the label is styled and tagged, before its text is set.
     */
    fun interface LabelTextProvider<T> {
        fun getLabelText(label: TextView?, position: Int, data: T): CharSequence?
    }

    interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int)
    }

    private var textColor: ColorStateList?
    private var textSize: Float
    private var labelBackgroundRes = R.drawable.default_label_bg
    /**
     * Null means labelBackgroundRes is used; a colour given in XML sets this field instead.
     */
    private var labelBackgroundColor: Int? = null
    private var textPaddingLeft: Int
    private var textPaddingTop: Int
    private var textPaddingRight: Int
    private var textPaddingBottom: Int
    private var wordMargin: Int
    private var lineMargin: Int
    private var labelGravity = Gravity.CENTER
    private var textBold = false
    private var singleLine = false
    /**
     * 0 or less means MULTI has no cap.
     */
    private var maxSelect = 0
    /**
     * Blocks taps only; setSelects still changes the selection.
     */
    private var isIndicator = false

    var selectType: SelectType = SelectType.NONE
        set(value) {
            if (field != value) {
                field = value
                // The clear sends no notification, including when a differing XML value is applied
                // during construction.
                clearAllSelect()
            }
        }

    /**
     * Positions of the selected labels, in the order they were selected.
     */
    private val selectLabels = mutableListOf<Int>()
    private var selectChangeListener: OnLabelSelectChangeListener? = null

    init {
        val dm = resources.displayMetrics
        textColor = ContextCompat.getColorStateList(context, R.color.color_label_text)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm)
        // Defaults in dp are 10 horizontal and 4 vertical padding and 8 for both margins; at
        // density 2 that is 20, 8 and 16 px.
        val padH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, dm).toInt()
        val padV = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm).toInt()
        textPaddingLeft = padH
        textPaddingRight = padH
        textPaddingTop = padV
        textPaddingBottom = padV
        wordMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, dm).toInt()
        lineMargin = wordMargin
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView)
            selectType = SelectType.get(a.getInt(R.styleable.LabelsView_selectType, SelectType.NONE.value))
            maxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0)
            isIndicator = a.getBoolean(R.styleable.LabelsView_isIndicator, false)
            singleLine = a.getBoolean(R.styleable.LabelsView_singleLine, false)
            textBold = a.getBoolean(R.styleable.LabelsView_isTextBold, false)
            labelGravity = a.getInt(R.styleable.LabelsView_labelGravity, labelGravity)
            a.getColorStateList(R.styleable.LabelsView_labelTextColor)?.let { textColor = it }
            textSize = a.getDimension(R.styleable.LabelsView_labelTextSize, textSize)
            // The shared padding is set first, then each side's attribute overrides its own side:
            // padding 6 px with paddingLeft 12 px gives 12, 6, 6, 6.
            if (a.hasValue(R.styleable.LabelsView_labelTextPadding)) {
                val p = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPadding, 0)
                textPaddingLeft = p; textPaddingTop = p; textPaddingRight = p; textPaddingBottom = p
            }
            textPaddingLeft = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingLeft, textPaddingLeft)
            textPaddingTop = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingTop, textPaddingTop)
            textPaddingRight = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingRight, textPaddingRight)
            textPaddingBottom = a.getDimensionPixelOffset(R.styleable.LabelsView_labelTextPaddingBottom, textPaddingBottom)
            wordMargin = a.getDimensionPixelOffset(R.styleable.LabelsView_wordMargin, wordMargin)
            lineMargin = a.getDimensionPixelOffset(R.styleable.LabelsView_lineMargin, lineMargin)
            if (a.hasValue(R.styleable.LabelsView_labelBackground)) {
                // A colour value goes to labelBackgroundColor; any other value is read as a
                // resource id.
                val type = a.peekValue(R.styleable.LabelsView_labelBackground).type
                if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    labelBackgroundColor = a.getColor(R.styleable.LabelsView_labelBackground, 0)
                } else {
                    labelBackgroundRes = a.getResourceId(R.styleable.LabelsView_labelBackground, labelBackgroundRes)
                }
            }
            a.recycle()
        }
    }

    /**
     * Replaces every label with one per item of labels, its text given by provider. The selection
     * is cleared.
     */
    fun <T> setLabels(labels: List<T>?, provider: LabelTextProvider<T>) {
        // Clears while the old labels can still be found by position, and without notifying.
        clearAllSelect()
        removeAllViews()
        labels?.forEachIndexed { position, data ->
            val label = TextView(context)
            label.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom)
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            label.gravity = labelGravity
            textColor?.let { label.setTextColor(it) }
            if (textBold) label.typeface = Typeface.DEFAULT_BOLD
            val bgColor = labelBackgroundColor
            if (bgColor != null) label.setBackgroundColor(bgColor) else label.setBackgroundResource(labelBackgroundRes)
            label.setTag(R.id.tag_key_data, data)
            // onClick and setLabelSelect read these tags back; position is the label's index among
            // the children.
            label.setTag(R.id.tag_key_position, position)
            label.setOnClickListener(this)
            label.text = provider.getLabelText(label, position, data)
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Selects the labels at positions, after clearing the rest. SINGLE kinds take the first valid
     * position only; MULTI stops at maxSelect.
     */
    fun setSelects(positions: List<Int>?) {
        if (selectType == SelectType.NONE) return
        // Example: 5 labels, SINGLE, positions [7, 3, 3, 1] give [3, 3, 1] in range, then [3, 1]
        // distinct, then only [3].
        val wanted = positions.orEmpty().filter { it in 0 until childCount }.distinct()
            .let { if (selectType != SelectType.MULTI) it.take(1) else it }
        // Iterates a copy because setLabelSelect removes from selectLabels during the loop;
        // selected labels that are also wanted stay selected.
        for (i in selectLabels.toList()) {
            if (i !in wanted) setLabelSelect(getChildAt(i) as TextView, false)
        }
        val single = selectType != SelectType.MULTI
        for (i in wanted) {
            if (single && selectLabels.isNotEmpty()) break
            // Example: MULTI with maxSelect 2, [0] selected and positions [4, 0, 2]. Position 4 is
            // added and the cap is reached, so the result is [0, 4] and 2 stays unselected.
            if (!single && maxSelect > 0 && selectLabels.size >= maxSelect) break
            // No notification is sent, because setLabelSelect defaults notify to false.
            setLabelSelect(getChildAt(i) as TextView, true)
        }
    }

    private fun clearAllSelect() = clearSelect(false)

    private fun clearSelect(notify: Boolean) {
        for (i in selectLabels.toList()) {
            (getChildAt(i) as? TextView)?.let { setLabelSelect(it, false, notify) }
        }
        // Cleared as a whole, which also drops positions whose labels no longer exist.
        selectLabels.clear()
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        selectChangeListener = listener
    }

    override fun onClick(v: View) {
        val label = v as TextView
        if (isIndicator) return
        // Only labels built by setLabels carry this listener, so the position tag is present.
        val position = label.getTag(R.id.tag_key_position) as Int
        val selected = position in selectLabels
        when (selectType) {
            SelectType.NONE -> {}
            SelectType.SINGLE -> if (selected) {
                setLabelSelect(label, false, true)
            } else {
                // The listener hears the old label's deselect before the new label's select.
                clearSelect(true)
                setLabelSelect(label, true, true)
            }
            // A tap on the label already selected does nothing.
            SelectType.SINGLE_IRREVOCABLY -> if (!selected) {
                clearSelect(true)
                setLabelSelect(label, true, true)
            }
            SelectType.MULTI -> if (selected) {
                setLabelSelect(label, false, true)
            } else if (maxSelect <= 0 || selectLabels.size < maxSelect) {
                setLabelSelect(label, true, true)
            }
        }
    }

    private fun setLabelSelect(label: TextView, select: Boolean, notify: Boolean = false) {
        // Returning on no change keeps the listener from firing twice and selectLabels from
        // holding a position twice.
        if (label.isSelected == select) return
        label.isSelected = select
        val position = label.getTag(R.id.tag_key_position) as Int
        // remove takes the Int as the element, not as an index.
        if (select) selectLabels.add(position) else selectLabels.remove(position)
        if (notify) selectChangeListener?.onLabelSelectChange(label, label.getTag(R.id.tag_key_data), select, position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Rows wrap only when singleLine is off and the width is bounded, either EXACTLY or
        // AT_MOST.
        val limited = !singleLine && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var contentWidth = 0
        var contentHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // The lineWidth > 0 test keeps a label wider than maxWidth on its own row instead of
            // wrapping before it. Example: maxWidth 300, wordMargin 16, widths 120, 120, 80 give
            // 120, then 256, then 352 > 300, which wraps; content width is 256 over two rows.
            if (lineWidth > 0 && limited && lineWidth + wordMargin + w > maxWidth) {
                contentWidth = maxOf(contentWidth, lineWidth)
                contentHeight += lineHeight + lineMargin
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += if (lineWidth > 0) wordMargin + w else w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
        contentWidth = maxOf(contentWidth, lineWidth)
        contentHeight += lineHeight
        // resolveSize takes the spec size for EXACTLY and at most that size for AT_MOST.
        setMeasuredDimension(
            resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(contentHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = child.measuredWidth
            // This is the same rule as onMeasure, since x already includes the previous gap: x + w
            // > maxRight equals lineWidth + wordMargin + w > maxWidth when the final width is the
            // measured one. With singleLine, labels run past the right edge.
            if (x > paddingLeft && !singleLine && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + lineMargin
                lineHeight = 0
            }
            // Each row is top-aligned: shorter labels share the row's y and keep their measured
            // size.
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w + wordMargin
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }
}
