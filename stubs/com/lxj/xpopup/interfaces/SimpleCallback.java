// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: popup lifecycle callback whose
// methods do nothing until overridden.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** After the popup's content was inflated and its onCreate ran. */
    public void onCreated(BasePopupView popupView) {
    }

    /** After the popup was put on screen. */
    public void onShow(BasePopupView popupView) {
    }

    /** After the popup was taken off screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
