// Stand-in for BannerViewPager's indicator base: a view that knows the page count, the current page and how far the
// pager has moved towards the next one; subclasses draw. BannerViewPager feeds it.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private int normalColor = 0x80FFFFFF, checkedColor = 0xFFFFFFFF;
    private float sliderGap, sliderWidth;
    private int slideMode;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = 8 * getResources().getDisplayMetrics().density;
        sliderGap = sliderWidth;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (slideMode == 0 || slideProgress == 0) {
            currentPosition = position;
            slideProgress = 0;
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    /** Call after the page count changes. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) currentPosition = 0;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public float getSliderWidth() {
        return sliderWidth;
    }

    /** 0 = the checked slider jumps at each page change; anything else = it slides with the pager. */
    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }
}
