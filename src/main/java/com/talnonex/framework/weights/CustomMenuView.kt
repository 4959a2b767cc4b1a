/*
 * Inflates its layout into itself, binds the icon, title and count views, and applies iv_src and
 * title from XML. The setters then change each part at run time.
 */
package com.talnonex.framework.weights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.talnonex.framework.R

/**
 * One entry of a menu grid: an icon, a title under it and a count bubble at the icon's corner.
 */
class CustomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val ivShow: ImageView
    private val tvShow: TextView
    private val tvTips: TextView

    init {
        // attachToRoot true makes the layout's views children of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_custom_menu_layout, this, true)
        // The inflated layout must contain these three ids, or the constructor throws.
        ivShow = findViewById<ImageView>(R.id.iv_show)!!
        tvShow = findViewById<TextView>(R.id.tv_show)!!
        tvTips = findViewById<TextView>(R.id.tv_tips)!!
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomMenuView)
            // A src of 0 means the attribute is absent, so the layout's own image stays.
            val src = a.getResourceId(R.styleable.CustomMenuView_iv_src, 0)
            if (src != 0) ivShow.setImageResource(src)
            // A missing title attribute yields null here, which leaves the title empty.
            tvShow.text = a.getString(R.styleable.CustomMenuView_title)
            a.recycle()
        }
    }

    fun setTitle(title: String) {
        tvShow.text = title
    }

    fun setImage(resId: Int) {
        ivShow.setImageResource(resId)
    }

    /**
     * A null or non-positive count hides the bubble.
     */
    fun setTips(count: Int?) {
        if (count == null || count <= 0) {
            tvTips.visibility = View.GONE
        } else {
            tvTips.text = count.toString()
            tvTips.visibility = View.VISIBLE
        }
    }
}
