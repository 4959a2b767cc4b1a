/*
 * A text view that paints a badge over its own content. Each constructor creates a Badge bound to
 * this view and its attributes, getBadge exposes it through IBadge, and dispatchDraw draws it
 * after the view's normal drawing so it sits on top.
 */
package com.talnonex.framework.weights.badgeview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class BadgeTextView : AppCompatTextView, IBadge {
    private val mBadge: Badge

    constructor(context: Context) : super(context) {
        mBadge = Badge(this, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBadge = Badge(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBadge = Badge(this, attrs)
    }

    override fun getBadge(): Badge {
        return mBadge
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        mBadge.drawBadge(canvas)
    }
}
