// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: popup whose content spans the
// bottom edge of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context, Gravity.BOTTOM, true);
    }
}
