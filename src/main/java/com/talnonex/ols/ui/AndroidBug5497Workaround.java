/*
 * Keeps an activity's content view above the soft keyboard by resizing it on each global layout
 * pass. The constructor computes statusHeight from the screen, usable and status bar heights, then
 * registers the layout listener. On each pass, possiblyResizeChildOfContent compares the visible
 * window height with the root height minus statusHeight and sets the content child's height to
 * fit.
 */
package com.talnonex.ols.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.talnonex.framework.utils.NavigationBarUtils;
import com.talnonex.framework.utils.ScreenUtils;

public class AndroidBug5497Workaround {
    /**
     * Starts at 0, so the first layout pass always resizes the view.
     */
    private int usableHeightPrevious;

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the registered layout listener holds the only reference and
        // keeps it alive.
        new AndroidBug5497Workaround(activity);
    }

    private int statusHeight = 0;
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The content view must already be set, or this child is null and the following calls
        // throw.
        mChildOfContent = content.getChildAt(0);
        //根据导航栏和屏幕实际高度计算需扣除的顶部高度
        int measureHeight = ScreenUtils.INSTANCE.getScreenHeight(activity);
        int actualHeight = ScreenUtils.INSTANCE.getActual(activity);
        int difference = measureHeight - actualHeight - ImmersionBar.getStatusBarHeight(activity);
        // Example: a screen of 2400, usable height 2300 and status bar 80 give a difference of 20,
        // so the first branch sets statusHeight to 100. With no navigation bar and measureHeight
        // below actualHeight, statusHeight stays 0.
        if (NavigationBarUtils.hasNavigationBar(activity) || measureHeight > actualHeight) {
            //有导航栏或屏幕高度大于可用高度
            statusHeight = ImmersionBar.getStatusBarHeight(mChildOfContent.getContext()) + Math.abs(difference);
        } else if(measureHeight == actualHeight){
            //屏幕高度等于可用高度
            statusHeight = ImmersionBar.getStatusBarHeight(mChildOfContent.getContext());
        }

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeight = computeUsableHeight();
        if (usableHeight != usableHeightPrevious) {
            int heightDifference = mChildOfContent.getRootView().getHeight() - (statusHeight);
            int keyHeight = heightDifference - usableHeight;
            // Example: with root 2400 and statusHeight 100, heightDifference is 2300. A visible
            // height of 1400 gives keyHeight 900, which is above 575, so the view height becomes
            // 1400. A visible height of 2250 gives keyHeight 50, so the height returns to 2300.
            if (keyHeight > heightDifference / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height = heightDifference - keyHeight;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = heightDifference;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
