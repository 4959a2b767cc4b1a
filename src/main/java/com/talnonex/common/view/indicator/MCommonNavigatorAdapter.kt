/*
 * Supplies MagicIndicator's CommonNavigator with one text tab per string in tabIndicators and a
 * single rounded line indicator, and ties tab clicks to a ViewPager2. The public vars are style
 * settings read only when the navigator asks for a title or indicator, so set them before those
 * views are built. Each title is an MNavigatorTitleText, which handles color, size and bold
 * transitions itself once given these values.
 */
package com.talnonex.common.view.indicator

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.talnonex.common.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MCommonNavigatorAdapter (var mContext: Context,var viewPage:ViewPager2, var tabIndicators:List<String>) : CommonNavigatorAdapter() {

    /**
     * Holds the most recent indicator from getIndicator; null until the navigator first calls it.
     */
    var indicator: LinePagerIndicator? = null
    var mNormalBold = false

    //大小
    var mTextSize = 16.0f
    var mSelectedTextSize = 16.0f
    //指示器
    var indicatorColor = ContextCompat.getColor(mContext,R.color.color_333333)
    /**
     * Pixel values are computed once, when the adapter is constructed.
     */
    var indicatorWidth = SizeUtils.dp2px(16.0f)
    var indicatorHeight = SizeUtils.dp2px(2.0f)

    var mNormalColor = ContextCompat.getColor(mContext,R.color.color_b2b2b2)
    var mSelectedColor = ContextCompat.getColor(mContext,R.color.color_333333)
    var mSelectedBold = true
    //缩减指示器距离底部的高度
    var mYOffset = SizeUtils.dp2px(1.0f)

    override fun getCount(): Int {
        return tabIndicators.size;
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // Each entry is a String, so the later cast to CharSequence holds.
        val o: Any = tabIndicators[index]
        val MNavigatorTitleText = MNavigatorTitleText(context)
        MNavigatorTitleText._mNormalTextSize = mTextSize
        MNavigatorTitleText._mSelectTextSize = mSelectedTextSize
        MNavigatorTitleText._mSelectedBold = mSelectedBold
        MNavigatorTitleText._mNormalBold = mNormalBold
        MNavigatorTitleText.setNormalColor(mNormalColor)
        MNavigatorTitleText.setSelectedColor(mSelectedColor)
        // Titles start at the selected size; MNavigatorTitleText then interpolates between both
        // sizes while paging.
        MNavigatorTitleText.setTextSize(mSelectedTextSize)
        MNavigatorTitleText.setText(o as CharSequence)
        // Tapping tab index moves the pager to the same page index.
        MNavigatorTitleText.setOnClickListener { viewPage.currentItem = index }
        return MNavigatorTitleText
    }

    override fun getIndicator(context: Context?): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at lineWidth whatever the title's width.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineWidth = indicatorWidth.toFloat()
        linePagerIndicator.lineHeight = indicatorHeight.toFloat()
        // 16 dp is well over half the 2 dp height, so both line ends are drawn fully rounded.
        linePagerIndicator.roundRadius = SizeUtils.dp2px(16.0f).toFloat()
        linePagerIndicator.setYOffset(mYOffset.toFloat())
        linePagerIndicator.setColors(indicatorColor)
        indicator = linePagerIndicator
        return linePagerIndicator
    }
}
