// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: listener for a confirm action.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
