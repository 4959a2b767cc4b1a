/*
 * Shows an empty-state screen: a vertical, centered `LinearLayout` that inflates an image, a
 * message and a second text view into itself. At construction it applies XML attributes for text,
 * image, background and bottom padding. Callers then adjust it through setters that return the
 * view itself, so calls can be chained. `setText` and `setEmptyText` write to different text
 * views.
 */
package com.talnonex.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.talnonex.common.R
import com.talnonex.common.databinding.ViewEmptyDataBinding

class EmptyDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewEmptyDataBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Attaching to `this` makes the inflated children direct content of this layout.
        mBinding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)

        obtainAttributes(context, attrs)
    }

    /**
     * 解析自定义属性
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Without attributes, such as when built in code, none of the defaults below apply and the
        // layout's own values remain.
        if (attrs != null) {
            val typeArray =
                context.obtainStyledAttributes(
                    attrs, R.styleable.EmptyDataView
                )
            val emptyText = typeArray.getString(R.styleable.EmptyDataView_emptyText)
            val emptyImage =
                typeArray.getResourceId(
                    R.styleable.EmptyDataView_emptyImage, R.mipmap.ic_empty_data
                )
            val bgColor = typeArray.getColor(
                R.styleable.EmptyDataView_bg_color,
                ContextCompat.getColor(context, R.color.white)
            )
            // `getDimension` yields pixels as a float; `toInt` truncates, so 12.7px becomes 12.
            val paddingBottom = typeArray.getDimension(
                R.styleable.EmptyDataView_emptyPaddingBottom, 0f
            ).toInt()
            // Recycled only after every value is read, and before any is applied.
            typeArray.recycle()

            // An empty or missing `emptyText` keeps the text from the layout.
            if (!emptyText.isNullOrEmpty()) {
                mBinding.tvNoData.text = emptyText
            }
            mBinding.ivNoData.setImageResource(emptyImage)

            setBackgroundColor(bgColor)

            // Also resets left, top and right padding to 0.
            setPadding(0, 0, 0, paddingBottom)
        }
    }

    /**
     * Takes a resolved color value, not a resource id, because it goes straight to
     * `setBackgroundColor`.
     */
    fun setBgColor(colorId: Int): EmptyDataView {
        this.setBackgroundColor(colorId)
        return this
    }

    fun setImageResource(resId: Int): EmptyDataView {
        // A resource id of 0 hides the image instead of clearing it.
        if (resId == 0) {
            mBinding.ivNoData.visibility = View.GONE
            return this
        }
        mBinding.ivNoData.visibility = View.VISIBLE
        mBinding.ivNoData.setImageResource(resId)
        return this
    }

    fun setCorner(): EmptyDataView {
        // Styles the inner root view, so it is separate from the background that `setBgColor` sets
        // on this view.
        mBinding.llRoot.setBackgroundResource(R.drawable.bg_white_corners_top_8)
        return this
    }

    fun setText(str: String?): EmptyDataView {
        mBinding.tvNoData.text = str
        return this
    }

    fun getText(): String = mBinding.tvNoData.text.toString()

    fun setGoStrollVisible(isVisible: Boolean): EmptyDataView {
        mBinding.atvGoStroll.visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Returns the view itself, not a visibility flag.
     */
    fun getGoStrollVisible(): AppCompatTextView {
        return mBinding.atvGoStroll
    }

    /**
     * Renamed for the JVM because the default getter name would clash with `getGoStrollVisible`
     * above.
     */
    @get:JvmName("goStrollView")
    val goStrollVisible: AppCompatTextView get() = mBinding.atvGoStroll

    fun setEmptyText(value: String) {
        // Changes the second text view, not the message that `setText` changes.
        mBinding.atvGoStroll.text = value
    }
}
