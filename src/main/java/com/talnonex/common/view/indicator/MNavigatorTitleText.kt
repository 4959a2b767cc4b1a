/*
 * A color-transition pager title that also interpolates its text size between normal and selected
 * values as the pager scrolls, and switches between bold and regular. Each override calls the base
 * class first so its color blending runs, then sets size and typeface from the four fields, which
 * the adapter fills in before use.
 */
package com.talnonex.common.view.indicator

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

open class MNavigatorTitleText(context: Context?) : ColorTransitionPagerTitleView(context) {
    var _mNormalTextSize = 16.0f
    var _mSelectTextSize = 16.0f
    var _mSelectedBold = true
    var _mNormalBold = false


    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // leavePercent 0 gives the selected size and 1 the normal one; with select 18 and normal
        // 14, 0.25 gives 18 − 4 × 0.25 = 17.
        super.setTextSize(SizeEvaluatorHolder.eval(leavePercent, _mSelectTextSize, _mNormalTextSize))
        // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL.
        super.setTypeface(Typeface.DEFAULT, if (_mNormalBold) 1 else 0)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        super.setTextSize(SizeEvaluatorHolder.eval(enterPercent, _mNormalTextSize, _mSelectTextSize))
        super.setTypeface(Typeface.DEFAULT, if (_mSelectedBold) 1 else 0)
    }

    object SizeEvaluatorHolder {
        /**
         * Straight linear interpolation, equal to start + (end − start) × percent; a percent
         * outside 0..1 extrapolates past either end.
         */
        fun eval(percent: Float, startValue: Float, endValue: Float): Float {
            val valueDiff: Float = Math.abs(endValue - startValue)
            return if (startValue > endValue) startValue - valueDiff * percent else startValue + valueDiff * percent
        }
    }
}
