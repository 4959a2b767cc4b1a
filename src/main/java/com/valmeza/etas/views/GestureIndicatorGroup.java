/*
 * A RelativeLayout that builds a square grid of GestureIndicatorView dots on its first measure and
 * lets callers highlight chosen dots. Grid size, dot radius and both colours come from XML
 * attributes, defaulting to 3, 5 and 0. setIndicator marks dots by 1-based number and
 * setDefaultIndicator resets them all; both use the grid, which exists only after the first
 * onMeasure.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valmeza.etas.R;
import com.valmeza.etas.utils.MyLog;

import java.util.List;

public class GestureIndicatorGroup extends RelativeLayout {

    private GestureIndicatorView[] mIndicatorViews;
    /**
     * Three per side gives nine dots.
     */
    private int mGridSize = 3;// 默认3阶
    /**
     * getDimension yields pixels; this raw 5 applies only when the attribute is absent.
     */
    private float mCircleRadius = 5;
    private int mDefaultColor;
    private int mPromptColor;

    public GestureIndicatorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
    }

    /**
     * 获取配置属性
     *
     * @param context context
     * @param attrs   Attribute
     */
    private void initAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GestureIndicatorGroup);
        mGridSize = typedArray.getInt(R.styleable.GestureIndicatorGroup_gesture_indicator_grid_size, mGridSize);
        mCircleRadius = typedArray.getDimension(R.styleable.GestureIndicatorGroup_gesture_indicator_circle_radius, mCircleRadius);
        mDefaultColor = typedArray.getColor(R.styleable.GestureIndicatorGroup_gesture_indicator_default_color, mDefaultColor);
        mPromptColor = typedArray.getColor(R.styleable.GestureIndicatorGroup_gesture_indicator_prompt_color, mPromptColor);
        typedArray.recycle();
    }

    /**
     * 设置宽高
     *
     * @param widthMeasureSpec  wms
     * @param heightMeasureSpec hms
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Runs on every measure pass, but initLockView builds children only while the array is
        // null, so the grid is created once.
        initLockView(width, height);
    }

    /**
     * 初始化GestureIndicatorView
     *
     * @param width  控件宽度
     * @param height 控件高度
     */
    private void initLockView(float width, float height) {
        if (mIndicatorViews == null) {
            mIndicatorViews = new GestureIndicatorView[mGridSize * mGridSize];

            // With radius 5, margin is 7 and each child is (5 + 7) * 2 = 24 pixels square.
            int margin = (int) (1.5 * mCircleRadius); //边距为半径的1.5倍
            int childSize = (int) (mCircleRadius + margin) * 2;

            RelativeLayout.LayoutParams layoutParams;

            for (int i = 0; i < mIndicatorViews.length; i++) {
                mIndicatorViews[i] = new GestureIndicatorView(getContext());
                // Ids start at 1 so the id matches the 1-based dot numbers that setIndicator
                // takes.
                mIndicatorViews[i].setId(i + 1);
                mIndicatorViews[i].setDefaultColor(mDefaultColor);
                mIndicatorViews[i].setLinkageColor(mPromptColor);

                layoutParams = new RelativeLayout.LayoutParams(childSize, childSize);

                // Cells outside the first column sit RIGHT_OF their left neighbour, and cells
                // below the first row sit BELOW the one above; in a 3x3 grid, index 4 is right of
                // 3 and below 1.
                if (i % mGridSize != 0) {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, mIndicatorViews[i - 1].getId());
                }

                if (i > mGridSize - 1) {
                    layoutParams.addRule(RelativeLayout.BELOW, mIndicatorViews[i - mGridSize].getId());
                }

                layoutParams.setMargins(margin, margin, margin, margin);

                addView(mIndicatorViews[i], layoutParams);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setIndicator(List<Integer> list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                // Numbers above the dot count are logged and skipped; a list of 1, 5, 9 on a 3x3
                // grid lights both corners on the diagonal and the centre. A number of 0 or less
                // gives a negative index, which the catch logs, ending the loop.
                if (list.get(i) > mIndicatorViews.length) {
                    MyLog.error("LinkageGroup autoLinkage error: index is " + i + ", maxNumber is " + mIndicatorViews.length);
                    continue;
                }

                // 添加联动关键节点
                mIndicatorViews[list.get(i) - 1].setDisplayMode(GestureIndicatorView.DisplayMode.PROMPT);
            }

        } catch (Exception e) {
            MyLog.debug("LinkageGroup autoLinkage error: " + e.getMessage());

        }
    }

    /**
     * Needs the grid from the first measure; before that the array is null and this throws.
     */
    public void setDefaultIndicator() {
        for (GestureIndicatorView mindicatorView : mIndicatorViews) {
            mindicatorView.setDisplayMode(GestureIndicatorView.DisplayMode.DEFAULT);
        }
    }

}
