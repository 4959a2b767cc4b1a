// Stand-in for MagicIndicator's CommonNavigator: a (horizontally scrolling) row of the adapter's titles with its
// indicator drawn over them. Each title is told how far it is selected as the pager moves; clicks are the titles' own.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int leftPadding, rightPadding;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private float[] levels = new float[0];
    private int selected, scrollState = ViewPager2.SCROLL_STATE_IDLE;
    private float lastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    /** Titles share the width equally and nothing scrolls. Takes effect on the next build. */
    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    private void build() {
        removeAllViews();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        positions.clear();
        if (adapter == null) return;
        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        content.addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) selected = Math.max(0, count - 1);
        levels = new float[count];
        for (int i = 0; i < count; i++) {
            levels[i] = -1;
            if (i == selected) title(i).onSelected(i, count);
            else title(i).onDeselected(i, count);
        }
        settle(selected);
    }

    private IPagerTitleView title(int i) {
        return (IPagerTitleView) titleContainer.getChildAt(i);
    }

    /** Tells title i how far it is selected (0..1), as an enter when it rises and a leave when it falls. */
    private void level(int i, float level, boolean leftToRight) {
        float old = levels[i];
        if (old == level) return;
        levels[i] = level;
        int count = levels.length;
        if (level > old) title(i).onEnter(i, count, level, leftToRight);
        else title(i).onLeave(i, count, 1 - level, leftToRight);
    }

    private void settle(int position) {
        for (int i = 0; i < levels.length; i++) level(i, i == position ? 1 : 0, true);
        lastScroll = position;
        if (indicator != null) indicator.onPageScrolled(position, 0, 0);
        scrollTo(position, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.left = titleContainer.getLeft() + v.getLeft();
            p.top = v.getTop();
            p.right = titleContainer.getLeft() + v.getRight();
            p.bottom = v.getBottom();
            // Content bounds come from measuring a TextView title's text and centring it within
            // the title, taking the title's own top and bottom. The library instead asks titles
            // that implement its measurable-title interface for their content bounds, and uses the
            // whole title for any other view.
            int contentWidth = v instanceof TextView
                    ? (int) ((TextView) v).getPaint().measureText(((TextView) v).getText().toString()) : p.width();
            contentWidth = Math.min(contentWidth, p.width());
            p.contentLeft = p.left + (p.width() - contentWidth) / 2;
            p.contentRight = p.contentLeft + contentWidth;
            p.contentTop = p.top;
            p.contentBottom = p.bottom;
            positions.add(p);
        }
        if (indicator != null) indicator.onPositionDataProvide(new ArrayList<>(positions));
        scrollTo((int) lastScroll, lastScroll - (int) lastScroll);
    }

    /** Keeps the title under the pager's position centred when the row scrolls. */
    private void scrollTo(int position, float offset) {
        if (scrollView == null || positions.isEmpty()) return;
        int last = positions.size() - 1;
        float a = positions.get(Math.min(position, last)).centerX(), b = positions.get(Math.min(position + 1, last)).centerX();
        scrollView.scrollTo((int) (a + (b - a) * offset - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null || levels.length == 0) return;
        float now = position + positionOffset;
        boolean leftToRight = now >= lastScroll;
        lastScroll = now;
        for (int i = 0; i < levels.length; i++) {
            float level = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            level(i, level, leftToRight);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null || position < 0 || position >= levels.length) return;
        int count = levels.length;
        if (selected != position && selected < count) title(selected).onDeselected(selected, count);
        selected = position;
        title(position).onSelected(position, count);
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) settle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    /**
     * Does nothing in this stub, which builds its views in setAdapter and notifyDataSetChanged
     * instead. The library's navigator builds its layout here, when it is attached to a
     * MagicIndicator.
     */
    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }
}
