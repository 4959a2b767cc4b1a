// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: popup that opens under the
// builder's atView, covering (and shading) only the part of the window below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, Gravity.TOP, true);
    }

    @Override
    protected FrameLayout.LayoutParams overlayLayoutParams() {
        FrameLayout.LayoutParams params = super.overlayLayoutParams();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            params.topMargin = location[1] + anchor.getHeight();
        }
        return params;
    }
}
