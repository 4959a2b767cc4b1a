/*
 * Inflates the title-bar layout into itself and exposes the child views. The TitleBar_* attributes
 * are applied once, in init, in layout order: the left group, then the middle title, the right
 * group, the divider, and last the status-bar padding. applyText holds the text rules shared by
 * the left and right labels. After construction all state lives in the views, so changes made
 * through the exposed properties replace whatever the attributes set.
 */
package com.talnonex.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gyf.immersionbar.ImmersionBar
import com.talnonex.common.R
import com.talnonex.common.databinding.LayoutTitleBarBinding

/**
 * The screens' title bar: back icon and text on the left (back finishes the activity), a title in
 * the middle, text and icon on the right, an optional divider, and optional status-bar padding.
 * Set up through the TitleBar_* attributes or in code.
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true, the layout's root is added as this FrameLayout's child.
     * binding.root is that child, not the TitleBar itself, so the background attribute lands on
     * the child.
     */
    private val binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    val leftIcon: AppCompatImageView get() = binding.ivLeftIcon
    val leftTextView: AppCompatTextView get() = binding.tvLeft
    val middleTextView: AppCompatTextView get() = binding.tvMiddle
    val rightIcon: AppCompatImageView get() = binding.ivRightIcon
    val rightTextView: AppCompatTextView get() = binding.tvRight

    /** The title; also settable through setMiddleText. */
    var middleText: String?
        get() = binding.tvMiddle.text?.toString()
        /**
         * The property's setter is renamed for the JVM because setMiddleText below already takes
         * that signature; Kotlin assignments to middleText are unaffected.
         */
        @JvmName("assignMiddleText")
        set(value) {
            binding.tvMiddle.text = value
        }

    init {
        // The listener is attached even without attributes. It finishes only when the view's
        // context is itself an Activity, so under a wrapping context back does nothing.
        binding.llBackLayer.setOnClickListener {
            (context as? Activity)?.finish()
        }
        // Views built in code (attrs null) keep the layout's defaults; none of the attribute
        // defaults below are applied to them.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
            if (a.hasValue(R.styleable.TitleBar_background)) {
                binding.root.background = a.getDrawable(R.styleable.TitleBar_background)
            }
            setLeftVisible(a.getBoolean(R.styleable.TitleBar_leftVisible, true))
            if (a.hasValue(R.styleable.TitleBar_leftIcon)) {
                binding.ivLeftIcon.setImageDrawable(a.getDrawable(R.styleable.TitleBar_leftIcon))
            }
            applyText(binding.tvLeft, a.getString(R.styleable.TitleBar_leftText),
                a, R.styleable.TitleBar_leftTextColor, R.styleable.TitleBar_leftTextSize,
                R.styleable.TitleBar_leftTextBold)

            // A missing middleText attribute gives null, which clears any text the layout had.
            middleText = a.getString(R.styleable.TitleBar_middleText)
            if (a.hasValue(R.styleable.TitleBar_middleTextColor)) {
                binding.tvMiddle.setTextColor(a.getColor(R.styleable.TitleBar_middleTextColor, 0))
            }
            // The title is bold unless middleTextBold is explicitly false.
            binding.tvMiddle.setTypeface(null,
                if (a.getBoolean(R.styleable.TitleBar_middleTextBold, true)) Typeface.BOLD else Typeface.NORMAL)
            binding.tvMiddle.visibility =
                if (a.getBoolean(R.styleable.TitleBar_middleTextVisible, true)) View.VISIBLE else View.GONE

            binding.llRightLayer.visibility =
                if (a.getBoolean(R.styleable.TitleBar_rightVisible, true)) View.VISIBLE else View.GONE
            // Setting a rightIcon makes the icon visible. An explicit rightIconVisible, checked
            // next, overrides that either way, so rightIconVisible=false hides an icon that was
            // set.
            if (a.hasValue(R.styleable.TitleBar_rightIcon)) {
                binding.ivRightIcon.setImageDrawable(a.getDrawable(R.styleable.TitleBar_rightIcon))
                binding.ivRightIcon.visibility = View.VISIBLE
            }
            if (a.hasValue(R.styleable.TitleBar_rightIconVisible)) {
                binding.ivRightIcon.visibility =
                    if (a.getBoolean(R.styleable.TitleBar_rightIconVisible, false)) View.VISIBLE else View.GONE
            }
            applyText(binding.tvRight, a.getString(R.styleable.TitleBar_rightText),
                a, R.styleable.TitleBar_rightTextColor, R.styleable.TitleBar_rightTextSize,
                R.styleable.TitleBar_rightTextBold)

            binding.dividerLine.visibility =
                if (a.getBoolean(R.styleable.TitleBar_showDividerLine, false)) View.VISIBLE else View.GONE
            val showStatusBar = a.getBoolean(R.styleable.TitleBar_showStatusBar, false)
            // The array is recycled once the flag is read; nothing touches a after this point.
            a.recycle()
            // Only the top padding changes, to the status-bar height, and only when the context is
            // an Activity; the other sides keep their XML padding.
            if (showStatusBar && context is Activity) {
                setPadding(paddingLeft, ImmersionBar.getStatusBarHeight(context), paddingRight, paddingBottom)
            }
        }
    }

    private fun applyText(
        view: AppCompatTextView, text: String?, a: android.content.res.TypedArray,
        colorIndex: Int, sizeIndex: Int, boldIndex: Int
    ) {
        // Missing or empty text leaves the view as the layout had it, including its visibility,
        // and skips colour, size and bold as well.
        if (text.isNullOrEmpty()) return
        view.text = text
        view.visibility = View.VISIBLE
        if (a.hasValue(colorIndex)) view.setTextColor(a.getColor(colorIndex, 0))
        if (a.hasValue(sizeIndex)) {
            // getDimension returns pixels, hence COMPLEX_UNIT_PX. For example, 16sp at a scaled
            // density of 2 arrives as 32px and is applied unchanged.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(sizeIndex, view.textSize))
        }
        // Bold is only ever switched on here; false keeps the layout's typeface.
        if (a.getBoolean(boldIndex, false)) view.setTypeface(null, Typeface.BOLD)
    }

    fun setMiddleText(text: String?) {
        middleText = text
    }

    /** Shows or hides the back icon and left text together. */
    fun setLeftVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the group's space in the layout.
        binding.llBackLayer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
