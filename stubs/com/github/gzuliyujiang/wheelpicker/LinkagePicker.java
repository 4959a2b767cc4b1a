// Stand-in for AndroidPicker's linkage picker: a modal dialog holding a LinkageWheelLayout; subclasses read the
// wheels' positions in onOk.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public class LinkagePicker extends ModalDialog {
    private final LinkageWheelLayout wheelLayout;

    public LinkagePicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }
}
