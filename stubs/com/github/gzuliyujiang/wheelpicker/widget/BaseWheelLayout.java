// Stand-in for AndroidPicker's wheel row: the look settings reach every wheel in the row. Curtain, curve, atmosphere
// and indicator colour are effects the platform wheel has no setting for; they are accepted and not drawn.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BaseWheelLayout extends LinearLayout {
    private final List<WheelView> wheels = new ArrayList<>();
    private boolean indicatorEnabled = true;
    private int indicatorSize = 1;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.add(wheel);
        return wheel;
    }

    public void setVisibleItemCount(int count) {
        for (WheelView w : wheels) w.setVisibleItemCount(count);
    }

    public void setCyclicEnabled(boolean cyclic) {
        for (WheelView w : wheels) w.setCyclicEnabled(cyclic);
    }

    public void setTextColor(int color) {
        for (WheelView w : wheels) w.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : wheels) w.setSelectedTextColor(color);
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyIndicator();
    }

    public void setIndicatorSize(int px) {
        indicatorSize = px;
        applyIndicator();
    }

    /**
     * The fraction is dropped before it reaches the wheels, so 2.9 px draws a 2 px divider,
     * whereas AndroidPicker keeps the float size.
     */
    public void setIndicatorSize(float px) {
        setIndicatorSize((int) px);
    }

    private void applyIndicator() {
        for (WheelView w : wheels) w.setIndicatorSize(indicatorEnabled ? indicatorSize : 0);
    }

    public void setIndicatorColor(int color) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurvedEnabled(boolean enabled) {
    }

    public void setAtmosphericEnabled(boolean enabled) {
    }
}
