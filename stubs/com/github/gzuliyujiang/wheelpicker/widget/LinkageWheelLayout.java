// Stand-in for AndroidPicker's three-column linkage row: turning a wheel refills the columns right of it from the
// LinkageProvider and reports the items now selected.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final WheelView firstWheelView, secondWheelView, thirdWheelView;
    private LinkageProvider provider;
    private Object firstValue, secondValue, thirdValue;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        super(context);
        firstWheelView = addWheel();
        secondWheelView = addWheel();
        thirdWheelView = addWheel();
        firstWheelView.setOnItemSelectedListener((w, position) -> {
            fillSecond(position, null, false);
            changed();
        });
        secondWheelView.setOnItemSelectedListener((w, position) -> {
            fillThird(firstWheelView.getCurrentPosition(), position, null, false);
            changed();
        });
        thirdWheelView.setOnItemSelectedListener((w, position) -> changed());
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        select();
    }

    /** Selects the items the provider finds for these values (its find*Index methods). */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) select();
    }

    private void select() {
        firstWheelView.setData(provider.provideFirstData());
        firstWheelView.setDefaultPosition(provider.findFirstIndex(firstValue));
        fillSecond(firstWheelView.getCurrentPosition(), secondValue, true);
    }

    /** find: the initial selection (the provider's find*Index); otherwise a turned wheel starts the next ones at 0. */
    private void fillSecond(int first, Object value, boolean find) {
        boolean any = !firstWheelView.getData().isEmpty();
        secondWheelView.setData(any ? provider.linkageSecondData(first) : null);
        if (any && find) secondWheelView.setDefaultPosition(provider.findSecondIndex(first, value));
        fillThird(first, secondWheelView.getCurrentPosition(), find ? thirdValue : null, find);
    }

    private void fillThird(int first, int second, Object value, boolean find) {
        boolean any = provider.thirdLevelVisible() && !secondWheelView.getData().isEmpty();
        thirdWheelView.setData(any ? provider.linkageThirdData(first, second) : null);
        if (any && find) thirdWheelView.setDefaultPosition(provider.findThirdIndex(first, second, value));
    }

    private void changed() {
        if (listener != null) {
            listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(), thirdWheelView.getCurrentItem());
        }
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
