/*
 * Shows a bottom-anchored, full-width two-wheel picker that fills its first wheel with the date
 * list and its second with the time list, both through AppointmentTimeProvider. When confirmed, it
 * passes the current wheel positions to the registered listener. onInit saves the global
 * DialogConfig style and sets it to 0, and onDismiss writes the saved value back, so the global
 * style stays changed until this picker is dismissed.
 */
package com.talnonex.main.ui.cart.custom

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.talnonex.common.R
import com.talnonex.framework.interfaces.OnPositionPickedListener

class AppointmentTimePicker(
    activity: Activity,
    private var mDateList: MutableList<String>?,
    private var mTimeList: MutableList<String>?
) : LinkagePicker(activity) {

    private var mOnPositionPickedListener: OnPositionPickedListener? = null
    /**
     * Holds the DialogConfig style captured in onInit; it stays 0 until onInit runs.
     */
    private var lastDialogStyle = 0

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        // The global dialog style is restored in onDismiss
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
        // Uses the screen width in pixels, so the sheet spans the whole display.
        setWidth(activity.resources.displayMetrics.widthPixels)
        setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        super.initData()
        setBackgroundColor(Color.WHITE)
        cancelView.apply {
            text = "取消"
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.color_999999))
        }
        okView.apply {
            text = "确认"
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.black))
        }
        titleView.apply {
            text = "选择预约时间"
            textSize = 16f
            setTextColor(ColorUtils.getColor(R.color.color_333333))
        }
        // The provider hides the third level and gives it no items, so only dates and times
        // appear.
        wheelLayout.setData(AppointmentTimeProvider(mDateList, mTimeList))
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(ColorUtils.getColor(R.color.silver))
        // Converts 1 dp to pixels and truncates: density 3.0 gives 3 px, and density 1.5 gives 1
        // px.
        wheelLayout.setIndicatorSize((1 * contentView.resources.displayMetrics.density).toInt())
        wheelLayout.setTextColor(ColorUtils.getColor(R.color.color_999999))
        wheelLayout.setSelectedTextColor(ColorUtils.getColor(R.color.black))
        wheelLayout.setCurtainEnabled(false)
        wheelLayout.setCurvedEnabled(false)
    }

    override fun onOk() {
        super.onOk()
        // The third wheel's position is still read and reported, although the provider gives that
        // wheel no data.
        val firstPosition = wheelLayout.firstWheelView.currentPosition
        val secondPosition = wheelLayout.secondWheelView.currentPosition
        val thirdPosition = wheelLayout.thirdWheelView.currentPosition
        // If no listener was set, confirming only closes the picker.
        mOnPositionPickedListener?.onPositionPicked(firstPosition, secondPosition, thirdPosition)
    }

    fun setOnPositionPickedListener(onPositionPickedListener: OnPositionPickedListener) {
        mOnPositionPickedListener = onPositionPickedListener
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }

}
