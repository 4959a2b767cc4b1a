// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: full-screen pager over a list
// of images, each loaded by the given XPopupImageLoader, with a "n/total" line at the bottom.
// A tap on an image closes it. No enter/exit animation from the source view and no save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** Pages of the looping pager per image; the pager starts in the middle. */
    private static final int LOOPS = 200;

    protected ImageView srcView;
    protected int position;
    protected final List<Object> urls = new ArrayList<>();
    protected boolean isInfinite;
    protected int bgColor = Color.BLACK;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected XPopupImageLoader imageLoader;
    protected OnImageViewerLongPressListener longPressListener;
    protected ViewPager pager;
    protected TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context, Gravity.CENTER, true);
        getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean infinite) {
        this.isInfinite = infinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /** Index into the image list of the page shown. */
    private int getRealPosition() {
        return urls.isEmpty() ? 0 : (isInfinite ? position % urls.size() : position);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        FrameLayout content = getPopupContentView();
        content.setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        content.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        content.addView(indicator, lp);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, getRealPosition());
                }
            }
        });
        int start = position;
        if (isInfinite && !urls.isEmpty()) start = urls.size() * (LOOPS / 2) + position % urls.size();
        position = start;
        pager.setCurrentItem(start, false);
        showIndicator();
    }

    private void showIndicator() {
        indicator.setText(urls.isEmpty() ? "" : (getRealPosition() + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isInfinite ? urls.size() * LOOPS : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            final int index = isInfinite ? page % urls.size() : page;
            // Each page is a plain ImageView, so pages cannot be pinch-zoomed, unlike XPopup,
            // whose viewer pages are zoomable photo views.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), image);
            image.setOnClickListener(v -> dismiss());
            image.setOnLongClickListener(v -> {
                if (longPressListener == null) return false;
                longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                return true;
            });
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
