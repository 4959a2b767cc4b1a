// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: told when a popup is
// dismissed; does nothing until overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** After the popup was taken off screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
