/*
 * Base class for bottom-anchored popups that, once created, may add bottom padding to the popup
 * content when the context is an Activity. The padding size is the screen height minus
 * ScreenUtils.getActual minus the ImmersionBar status bar height.
 */
package com.talnonex.common.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BottomPopupView
import com.talnonex.framework.utils.ScreenUtils
import kotlin.math.abs

abstract class BaseBottomPopupView(
    context: Context
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Any exception thrown while measuring is swallowed, and the padding is then left as it
        // was.
        runCatching {
            if (context is Activity) {
                val screenHeight = abs(ScreenUtils.getScreenHeight(context as Activity))
                val actual = abs(ScreenUtils.getActual(context as Activity))
                // The abs calls keep the value non-negative: for example, a screen height of 2400,
                // actual 2256 and status bar 48 give 96, and a raw result of -30 becomes 30.
                var bottomHeight = abs(screenHeight - actual - ImmersionBar.getStatusBarHeight(context as Activity))
                //虚拟键盘隐藏 判断view是否显示
                if (screenHeight > actual && bottomHeight != 0 && !KeyboardUtils.isSoftInputVisible(context as Activity)) {
                    getPopupImplView().setPadding(
                        getPopupImplView().paddingStart,
                        getPopupImplView().paddingTop,
                        getPopupImplView().paddingEnd,
                        bottomHeight
                    )
                }
            }
        }
    }
}
