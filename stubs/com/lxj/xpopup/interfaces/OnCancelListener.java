// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: listener for a cancel action.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
