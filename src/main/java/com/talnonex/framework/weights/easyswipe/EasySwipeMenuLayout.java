/*
 * Moves menus by scrolling the layout itself (scrollX), not by moving children. The content is
 * laid out over 0..width, the left menu at negative x and the right menu past the right edge, so a
 * positive scrollX shows the right menu and a negative one the left. onInterceptTouchEvent decides
 * whether a gesture becomes a horizontal drag, and onTouchEvent follows the finger while dragging.
 * On release, settle picks a target that smoothTo animates through the Scroller and computeScroll.
 * smoothTo also records mState and the static sOpened, which the next ACTION_DOWN in any row reads
 * to close the row left open.
 */
package com.talnonex.framework.weights.easyswipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.talnonex.framework.R;

import java.lang.ref.WeakReference;

/**
 * A row whose content slides sideways to uncover a menu: dragging it left shows the right menu,
 * dragging it right shows the left menu. On release the menu opens when it was dragged out past
 * fraction of its width, and otherwise closes. One row is open at a time: touching another row,
 * or tapping the open row's content, closes it.
 * The children are named by contentView / leftMenuView / rightMenuView; without them the first
 * child is the content and the second the right menu.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Shared by every instance. Being weak, it does not keep a row alive on its own.
     */
    private static WeakReference<EasySwipeMenuLayout> sOpened = new WeakReference<>(null);

    /**
     * Child ids are read once. View.NO_ID makes findChildren fall back to child order.
     */
    private final int mContentId;
    private final int mLeftMenuId;
    private final int mRightMenuId;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    /**
     * A 200px menu with fraction 0.3 opens once dragged out past 60px.
     */
    private float mFraction = 0.3f;
    private View mContentView;
    private View mLeftView;
    private View mRightView;
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set once horizontal movement passes the touch slop. Decides whether ACTION_UP settles the
     * row.
     */
    private boolean mDragging;
    /**
     * True when the gesture began as a tap on the content of an open row.
     */
    private boolean mCloseOnUp;
    /**
     * Set at the start of each smoothTo, so it already holds the target while the animation runs.
     */
    private State mState = State.CLOSE;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        // Movement below this many pixels still counts as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0);
        mContentId = a.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
        mLeftMenuId = a.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID);
        mRightMenuId = a.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
        mCanLeftSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        mCanRightSwipe = a.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true);
        mFraction = a.getFloat(R.styleable.EasySwipeMenuLayout_fraction, 0.3f);
        a.recycle();
    }

    /**
     * Runs on every measure, so children added later are found. An id that matches no child acts
     * like no id for the content, which then falls back to child 0.
     */
    private void findChildren() {
        mContentView = mContentId != View.NO_ID ? findViewById(mContentId) : null;
        mLeftView = mLeftMenuId != View.NO_ID ? findViewById(mLeftMenuId) : null;
        mRightView = mRightMenuId != View.NO_ID ? findViewById(mRightMenuId) : null;
        if (mContentView == null && getChildCount() > 0) mContentView = getChildAt(0);
        // The second child becomes the right menu only when no right id was given and it is not
        // already the left menu. So with leftMenuView naming child 1, there is no right menu.
        if (mRightView == null && mRightMenuId == View.NO_ID && getChildCount() > 1 && getChildAt(1) != mLeftView) {
            mRightView = getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mContentView != null) {
            measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
            height = mContentView.getMeasuredHeight();
            // Under an unspecified width, the row takes the content's own width.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = mContentView.getMeasuredWidth();
        }
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu == null) continue;
            LayoutParams lp = menu.getLayoutParams();
            // A menu with a fixed width in its LayoutParams gets that width exactly. A menu with
            // match_parent or wrap_content measures to the width it wants. Its height is always
            // forced to the content's height.
            int w = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(w, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Horizontal padding is ignored, and the content always spans 0..width.
        int top = getPaddingTop();
        int width = r - l;
        if (mContentView != null) {
            mContentView.layout(0, top, width, top + mContentView.getMeasuredHeight());
        }
        if (mLeftView != null) {
            // Left of x 0, out of sight until scrollX goes negative.
            mLeftView.layout(-mLeftView.getMeasuredWidth(), top, 0, top + mLeftView.getMeasuredHeight());
        }
        if (mRightView != null) {
            // Past the right edge, out of sight until scrollX goes positive.
            mRightView.layout(width, top, width + mRightView.getMeasuredWidth(), top + mRightView.getMeasuredHeight());
        }
    }

    /**
     * A left swipe reveals the right menu, so mCanLeftSwipe limits positive scrolling. Without a
     * right menu this is 0, which blocks that direction.
     */
    private int maxScroll() {
        return mRightView != null && mCanLeftSwipe ? mRightView.getMeasuredWidth() : 0;
    }

    /**
     * The mirror rule: mCanRightSwipe and the left menu allow scrollX down to minus the left
     * menu's width.
     */
    private int minScroll() {
        return mLeftView != null && mCanRightSwipe ? -mLeftView.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                EasySwipeMenuLayout opened = sOpened.get();
                // A touch anywhere in another row closes the row left open.
                if (opened != null && opened != this) opened.smoothTo(0);
                // A touch during an animation jumps to its end, so the drag starts from the
                // position already recorded in mState.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    scrollTo(mScroller.getFinalX(), 0);
                }
                // A tap on the content of an open row only closes it.
                mCloseOnUp = mState != State.CLOSE && isOnContent(ev.getX());
                // Returning true takes the whole gesture from the children, so a tap on an open
                // row's content never reaches them. onTouchEvent closes the row on UP.
                return mCloseOnUp;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // Only a move that passes the slop and is more horizontal than vertical starts a
                // drag. Vertical moves are left to the children and to scrolling parents.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    // Restarting from the current x keeps the slop distance from showing up as a
                    // jump on the first scroll.
                    mLastX = ev.getX();
                    // Stops a scrolling parent such as a list from taking the gesture during the
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean isOnContent(float x) {
        // Maps the touch into content coordinates. For example, with width 1000 and the right menu
        // open at scrollX 200, x 900 becomes 1100, on the menu, while x 300 becomes 500, on the
        // content.
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX <= getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // Reached when no child took the DOWN. Returning true keeps the rest of the
                // gesture coming here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // This check covers gestures that came here directly. It only compares horizontal
                // distance with the slop.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Moving the finger left by 10px raises scrollX by 10, uncovering more of the
                    // right menu. The result is clamped to the allowed range.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(minScroll(), Math.min(maxScroll(), target)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                } else if (mCloseOnUp) {
                    smoothTo(0);
                }
                mDragging = false;
                mCloseOnUp = false;
                // Hands interception back to the parent when the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /** Opens the side dragged out past fraction of its menu's width, otherwise closes. */
    private void settle() {
        int x = getScrollX();
        // With a 200px right menu and fraction 0.3, scrollX 70 opens to 200 and scrollX 50 closes
        // to 0.
        if (x > 0 && x > maxScroll() * mFraction) {
            smoothTo(maxScroll());
        } else if (x < 0 && -x > -minScroll() * mFraction) {
            smoothTo(minScroll());
        } else {
            smoothTo(0);
        }
    }

    private void smoothTo(int x) {
        // The sign of the target picks the state: positive shows the right menu, negative the
        // left, zero closes.
        mState = x > 0 ? State.RIGHTOPEN : x < 0 ? State.LEFTOPEN : State.CLOSE;
        if (mState == State.CLOSE) {
            // Clears the record only when it points at this row, so another row's open state is
            // not lost.
            if (sOpened.get() == this) sOpened = new WeakReference<>(null);
        } else {
            sOpened = new WeakReference<>(this);
        }
        // Animates from the current scroll to x over 250ms. computeScroll applies each step.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // True while the animation runs. Each invalidate asks for the next frame, and the frames
        // stop once it finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /** A recycled row comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        // Ends any animation and resets scroll, state and the shared record.
        mScroller.abortAnimation();
        scrollTo(0, 0);
        mState = State.CLOSE;
        if (sOpened.get() == this) sOpened = new WeakReference<>(null);
        super.onDetachedFromWindow();
    }
}
