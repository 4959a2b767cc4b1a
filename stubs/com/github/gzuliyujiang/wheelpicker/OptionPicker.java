// Stand-in for AndroidPicker's option picker: a modal dialog holding one wheel; subclasses read its position in onOk.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

public class OptionPicker extends ModalDialog {
    private final OptionWheelLayout wheelLayout;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
