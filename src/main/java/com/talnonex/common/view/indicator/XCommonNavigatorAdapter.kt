/*
 * Supplies tab title views and one indicator to a MagicIndicator CommonNavigator that drives a
 * ViewPager2. The navigator calls getCount, then getTitleView per index and getIndicator; each
 * title view is cached in titleViewMap by index, and the indicator built is kept in indicator or
 * indicatorDiv depending on isDivIndicator. Style fields must be set before the navigator builds
 * views, because afterwards only update, updateTitles and updateTheme push changes, and only to
 * cached views. Title views call back through a listener so the indicator is realigned to
 * viewPage.currentItem.
 */
package com.talnonex.common.view.indicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.talnonex.common.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class XCommonNavigatorAdapter(
    var mContext: Context,
    var viewPage: ViewPager2,
    var tabIndicators: List<String>,
    var indexCusTabs: ArrayList<IndexCusTabBean> = arrayListOf(),
) : CommonNavigatorAdapter() {
    var mTextSize = 16f
    var mSelectedTextSize = 20f
    var indicatorColor = ContextCompat.getColor(mContext, R.color.black)
    var indicatorWidth = SizeUtils.dp2px(16f)
    var indicatorHeight = SizeUtils.dp2px(2f)
    var mNormalColor = ContextCompat.getColor(mContext, R.color.color_999999)
    var mSelectedColor = ContextCompat.getColor(mContext, R.color.black)
    var mSelectedBold: Boolean = true
    var mNormalBold: Boolean = false
    var mShadowRadius = 3f
    var mShadowDx = 0f
    var mShadowDy = 2f
    var mShadowColor = ContextCompat.getColor(mContext, R.color.color_forty_five_translucence)
    var mYOffset = SizeUtils.dp2px(1f)
    /**
     * Per tab index, the character offset in the label from which the text is shrunk to 10dp; when
     * non-null it needs an entry for every index, each within 0 to the label length, or indexing
     * or setSpan throws.
     */
    var smallCounts: MutableList<Int>? = null
    /**
     * The JvmName keeps this from clashing with the property's generated setter, since both take a
     * java.util.List on the JVM; the list is copied, so later changes to the caller's list are not
     * seen.
     */
    @JvmName("assignSmallCounts") fun setSmallCounts(counts: List<Int>) { smallCounts = counts.toMutableList() }
    var showShadow = false
    var alignBottom = false
    /**
     * Selects which indicator getIndicator builds: the drawable-based CommonPagerIndicator when
     * true, otherwise a LinePagerIndicator.
     */
    var isDivIndicator = false
    var indicator: LinePagerIndicator? = null
    var indicatorDiv: CommonPagerIndicator? = null
    var titleViewMap: HashMap<Int, MainSelectText> = hashMapOf()
    var indicatorDrawable: Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.img_main_tab_indicator)
    var indicatorDrawable2 : Drawable? = ContextCompat.getDrawable(mContext, R.mipmap.img_main_tab_indicator_video)


    override fun getCount(): Int {
        return tabIndicators.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        var label = tabIndicators[index]
        var activeImg = ""
        var deactiveImg = ""
        // Labels starting with "WEB_" are ids looked up in indexCusTabs; with no match the raw id
        // stays as the text and no images are set.
        if (label.startsWith("WEB_")) {
            indexCusTabs.find { it.id == label }?.let {
                label = it.label
                deactiveImg = it.deactiveImg
                activeImg = it.activeImg
            }
        }
        var view = MainSelectText(context)
        view.listener = object : MainSelectText.OpListener {
            override fun initLayout(margin: Int) {
                indicatorDiv?.initMargin = margin
            }

            // Posting defers the realignment until after the current layout pass; it resets both
            // indicators to the current page with zero offset and also reveals a line indicator
            // hidden by getIndicator.
            override fun updateIndicator() {
                indicatorDiv?.post {
                    indicatorDiv?.onPageScrolled(viewPage.currentItem, 0f, 0)
                }
                indicator?.post {
                    indicator?.onPageScrolled(viewPage.currentItem, 0f, 0)
                    indicator?.visibility = View.VISIBLE
                }
            }
        }
        view.setNSTextSize(mTextSize, mSelectedTextSize)
        view.setNormalColor(mNormalColor)
        view.setSelectedColor(mSelectedColor)
        view.textSize = mTextSize
        // When both image URLs are present the text is left blank so the title shows only images.
        view.setText(if (deactiveImg.isNotEmpty() && activeImg.isNotEmpty()) "" else label)
        view._normalImgUrl = deactiveImg
        view._selectedImgUrl = activeImg
        view._mSelectedBold = mSelectedBold
        view._mNormalBold = mNormalBold
        view._alignBottom = alignBottom
        if (showShadow) {
            view.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor)
        }
        if (smallCounts != null) {
            val style = SpannableStringBuilder(label)
            val small = AbsoluteSizeSpan(SizeUtils.dp2px(10f))
            // For example, label "Follow 12" with an offset of 7 shrinks characters 7 to 9, so
            // "12" is drawn at 10dp.
            style.setSpan(small, smallCounts!![index], label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            view.text = style
        }
        view.setOnClickListener { viewPage.currentItem = index }
        // A later call for the same index replaces the cached view.
        titleViewMap[index] = view
        return view
    }

    fun update() {
        titleViewMap.forEach {
            it.value.update()
        }
    }

    /**
     * Does nothing if no title view has been built for pos.
     */
    fun updateTitle(pos: Int, title: String) {
        titleViewMap[pos]?.setText(title)
    }

    /**
     * Rebuilds each cached title from the raw tabIndicators entry, applying the same smallCounts
     * span as getTitleView.
     */
    fun updateTitles() {
        titleViewMap.forEach {
            if (smallCounts != null) {
                val style = SpannableStringBuilder(tabIndicators[it.key])
                val small = AbsoluteSizeSpan(SizeUtils.dp2px(10f))
                style.setSpan(small, smallCounts!![it.key], tabIndicators[it.key].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                it.value.text = style
            } else {
                it.value.text = tabIndicators[it.key]
            }
        }
    }

    /**
     * pos is the index to color as selected; turning showShadow off clears the shadow with a zero
     * radius, and the divided indicator switches between its two drawables to match.
     */
    fun updateTheme(pos: Int) {
        titleViewMap.forEach {
            it.value.setNormalColor(mNormalColor)
            it.value.setSelectedColor(mSelectedColor)
            it.value.setTextColor(if (it.key == pos) mSelectedColor else mNormalColor)
            if (showShadow) {
                it.value.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor)
            } else {
                it.value.setShadowLayer(0f, 0f, 0f, 0)
            }
        }
        indicator?.setColors(indicatorColor)
        indicatorDiv?.indicatorDrawable = if (showShadow) indicatorDrawable2 else indicatorDrawable
    }


    /**
     * Each call assigns only one of indicator and indicatorDiv; the other field keeps whatever
     * value it held before.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        if (isDivIndicator) {
            indicatorDiv = CommonPagerIndicator(context)
            indicatorDiv!!.mode = CommonPagerIndicator.MODE_EXACTLY
            indicatorDiv!!.setDrawableHeight(SizeUtils.dp2px(11f).toFloat())
            indicatorDiv!!.setDrawableWidth(SizeUtils.dp2px(46f).toFloat())
            indicatorDiv!!.yOffset = mYOffset.toFloat()
            indicatorDiv!!.indicatorDrawable = if (showShadow) indicatorDrawable2 else indicatorDrawable
            return indicatorDiv!!
        } else {
            indicator = LinePagerIndicator(context)
            indicator!!.mode = LinePagerIndicator.MODE_EXACTLY
            indicator!!.lineWidth = indicatorWidth.toFloat()
            indicator!!.lineHeight = indicatorHeight.toFloat()
            indicator!!.roundRadius = SizeUtils.dp2px(16f).toFloat()
            indicator!!.yOffset = mYOffset.toFloat()
            indicator!!.setColors(indicatorColor)
            if (showShadow) {
                indicator!!.paint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor)
            }
            // When the two text sizes differ, the line stays hidden until a title view's
            // updateIndicator call realigns it and makes it visible.
            if (mTextSize != mSelectedTextSize) {
                indicator!!.visibility = View.INVISIBLE
            }
            return indicator!!
        }
    }
}
