// Stand-in for AndroidPicker's single-column wheel row.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = addWheel();
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    /** Selects the first item equal to value. */
    public void setDefaultValue(Object value) {
        int i = wheelView.getData().indexOf(value);
        if (i >= 0) wheelView.setDefaultPosition(i);
    }
}
