// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: the options XPopup.Builder
// collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    /** The view a part-shadow popup opens under. */
    public View atView;
    /** Touches outside the content reach the screen below. */
    public boolean isTouchThrough = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean hasShadowBg = true;
    public SimpleCallback xPopupCallback;
}
