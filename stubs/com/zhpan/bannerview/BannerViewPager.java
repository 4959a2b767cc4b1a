// Stand-in for BannerViewPager: a ViewPager2 of the adapter's pages with an indicator over it, optional endless
// looping, autoplay every interval ms (paused while the user drags and while the registered lifecycle is paused),
// page clicks and rounded corners. Indicator gravity: 0 centre, 2 start, 4 end.
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Runnable tick = this::autoScroll;
    private BaseBannerAdapter<T> adapter;
    private BaseIndicatorView indicator;
    private OnPageClickListener clickListener;
    private boolean autoPlay = true, canLoop = true, playing;
    private int interval = 3000, scrollDuration = 500, indicatorGravity;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setIndicatorView(new DotsIndicator(context));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = real(position);
                indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = real(position);
                indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING && !pager.isFakeDragging()) stopLoop();
                else if (state == ViewPager2.SCROLL_STATE_IDLE) startLoop();
                indicator.onPageScrollStateChanged(state);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int real(int position) {
        return adapter == null ? position : adapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.clickListener = clickListener;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> create() {
        return create(new ArrayList<>());
    }

    public BannerViewPager<T> create(List<T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter before create");
        adapter.loop = canLoop;
        pager.setAdapter(adapter);
        refreshData(data);
        return this;
    }

    /** Shows the new list from its first page. */
    public void refreshData(List<T> data) {
        if (adapter == null) return;
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        int size = adapter.getData().size();
        indicator.setPageSize(size);
        indicator.notifyDataChanged();
        pager.setCurrentItem(adapter.isLooping() ? size * (BaseBannerAdapter.LOOP_COPIES / 2) : 0, false);
        indicator.onPageSelected(0);
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getData();
    }

    public int getCurrentItem() {
        return real(pager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** item is a position in the list; when looping the pager moves to the nearest copy of it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int now = pager.getCurrentItem();
        pager.setCurrentItem(now - real(now) + item, smoothScroll);
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        clickListener = listener;
        if (adapter != null) adapter.clickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) startLoop();
        else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) startLoop();
        else stopLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(BaseIndicatorView view) {
        if (indicator != null) removeView(indicator);
        if (indicator != null && view != null) view.setPageSize(indicator.getPageSize());
        indicator = view;
        addView(view);
        placeIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        placeIndicator();
        return this;
    }

    private void placeIndicator() {
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        int h = indicatorGravity == 2 ? Gravity.START : indicatorGravity == 4 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | h);
        lp.setMargins(margin, margin, margin, margin);
        indicator.setLayoutParams(lp);
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicator.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicator.setSlideMode(slideMode);
        return this;
    }

    public void startLoop() {
        stopLoop();
        if (autoPlay && adapter != null && adapter.getData().size() > 1 && isAttachedToWindow()) {
            playing = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void stopLoop() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    private void autoScroll() {
        if (!playing) return;
        int next = pager.getCurrentItem() + 1;
        if (next >= adapter.getItemCount()) pager.setCurrentItem(0, false);
        else slideTo(next);
        handler.postDelayed(tick, interval);
    }

    /** One page on, over scrollDuration ms (a fake drag, as ViewPager2's own smooth scroll has a fixed speed). */
    private void slideTo(int item) {
        int width = pager.getWidth();
        if (width == 0 || scrollDuration <= 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(item, true);
            return;
        }
        ValueAnimator drag = ValueAnimator.ofInt(0, width);
        int[] done = {0};
        drag.addUpdateListener(a -> {
            int at = (int) a.getAnimatedValue();
            if (pager.isFakeDragging()) pager.fakeDragBy(-(at - done[0]));
            done[0] = at;
        });
        drag.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) pager.endFakeDrag();
            }
        });
        drag.setDuration(scrollDuration).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The default indicator: one dot per page, the checked one jumping or sliding (see BaseIndicatorView). */
    private static class DotsIndicator extends BaseIndicatorView {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        DotsIndicator(Context context) {
            super(context, null, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int n = getPageSize();
            float w = getSliderWidth();
            setMeasuredDimension((int) (n * w + Math.max(0, n - 1) * getSliderGap()), (int) w);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int n = getPageSize();
            if (n <= 1) return;
            float w = getSliderWidth(), step = w + getSliderGap(), r = w / 2;
            paint.setColor(getNormalColor());
            // Only round dots are drawn here; the indicator library's own view can also draw dash
            // and rounded-rectangle styles, which this stub does not offer.
            for (int i = 0; i < n; i++) canvas.drawCircle(r + i * step, r, r, paint);
            float at = getCurrentPosition();
            // Any slide mode other than 0 moves the checked dot here. The indicator library tells
            // its slide modes apart (smooth, worm, scale, colour), and this stub does not.
            if (getSlideMode() != 0) at += getCurrentPosition() == n - 1 ? 0 : getSlideProgress();
            paint.setColor(getCheckedColor());
            canvas.drawCircle(r + at * step, r, r, paint);
        }
    }
}
