// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: popup whose content sits in
// the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER, false);
    }
}
