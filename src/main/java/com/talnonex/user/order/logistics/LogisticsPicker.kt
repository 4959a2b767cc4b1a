/*
 * A full-width bottom wheel picker for choosing a shipping company from a list of names,
 * preselecting `mFirstString`. `DialogConfig`'s dialog style is set globally, so `onInit` saves
 * the current style and forces 0, and `onDismiss` puts it back. Confirming sends the chosen wheel
 * index, not the name, to a listener registered with `setOnCustomSelectListener`.
 */
package com.talnonex.user.order.logistics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.talnonex.common.R
import com.talnonex.framework.interfaces.OnCustomSelectListener

class LogisticsPicker(
    activity: Activity,
    private var mList: List<String>?,
    private var mFirstString: String?
) : OptionPicker(activity) {

    /**
     * Holds the global style that was active before `onInit` replaced it, so `onDismiss` can
     * restore it.
     */
    private var lastDialogStyle = 0

    private var mOnCustomSelectListener: OnCustomSelectListener? = null

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // The style is global, so other dialogs built while this picker is open also see style 0.
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
        setWidth(activity.resources.displayMetrics.widthPixels)
        setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("ResourceType")
    override fun initData() {
        super.initData()
        setBackgroundColor(Color.WHITE)

        cancelView.text = "取消"
        cancelView.setTextSize(14f)
        cancelView.setTextColor(ColorUtils.getColor(R.color.color_999999))
        okView.text = "确认"
        okView.setTextSize(14f)
        okView.setTextColor(ColorUtils.getColor(R.color.black))
        titleView.text = "选择物流公司"
        titleView.setTextSize(16f)
        titleView.setTextColor(ColorUtils.getColor(R.color.color_333333))
        wheelLayout.setData(mList)
        wheelLayout.setDefaultValue(mFirstString)
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(ColorUtils.getColor(R.color.silver))
        // A 1dp indicator line turned into pixels; at density 3.0 it is 3px.
        wheelLayout.setIndicatorSize((1 * contentView.resources.displayMetrics.density).toInt())
        wheelLayout.setTextColor(ColorUtils.getColor(R.color.color_999999))
        wheelLayout.setSelectedTextColor(ColorUtils.getColor(R.color.black))
        wheelLayout.setCurtainEnabled(false)
        wheelLayout.setCurvedEnabled(false)
    }

    override fun onOk() {
        super.onOk()
        // The listener gets the position in `mList`, and the caller maps it back to a name;
        // without a listener, confirming only closes the picker.
        mOnCustomSelectListener?.onSelect(wheelLayout.wheelView.currentPosition)
    }


    /**
     * This must be registered before the user confirms, or the selection is lost.
     */
    fun setOnCustomSelectListener(onOnCustomSelectListener: OnCustomSelectListener) {
        mOnCustomSelectListener = onOnCustomSelectListener
    }

    /**
     * Restoring here balances the override in `onInit`.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }
}
