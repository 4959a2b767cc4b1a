// Stand-in for AndroidPicker's wheel: one scrolling column of items (the platform's NumberPicker wheel), items shown
// by their toString(). An empty column shows one blank row and reports position 0 and item null.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheel, int position);
    }

    private List<?> data = new ArrayList<>();
    private boolean cyclic;
    private int visibleItemCount = 5;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null && !data.isEmpty()) listener.onItemSelected(this, newVal);
        });
        setData(data);
    }

    public void setData(List<?> items) {
        data = items == null ? new ArrayList<>() : new ArrayList<>(items);
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) labels[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
        setWrapSelectorWheel(cyclic);
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? 0 : getValue();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public void setDefaultPosition(int position) {
        if (!data.isEmpty()) setValue(Math.max(0, Math.min(position, data.size() - 1)));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** Kept for callers; the platform wheel always shows three rows. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** The selected row's colour (the wheel's centre field). */
    public void setSelectedTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) ((EditText) getChildAt(i)).setTextColor(color);
        }
    }

    public void setIndicatorSize(int px) {
        setSelectionDividerHeight(px);
    }
}
