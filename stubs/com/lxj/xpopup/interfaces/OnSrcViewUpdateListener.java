// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: told which page an image
// viewer moved to, so the caller can sync the view it was opened from.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
