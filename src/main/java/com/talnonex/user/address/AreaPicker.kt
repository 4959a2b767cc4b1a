/*
 * Shows a three-level area picker over a SubArea tree as a bottom dialog, with wheels filled
 * through AreaProvider. onInit saves the shared DialogConfig style before replacing it, and
 * onDismiss puts the saved style back, so the two calls must come as a pair. initData styles the
 * header and wheels and preselects the three names given to the constructor. On confirm, onOk
 * passes the three wheel positions to the listener and then rewrites the stored names from the
 * tree, blanking any level that has no children.
 */
package com.talnonex.user.address

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity

import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.talnonex.common.R
import com.talnonex.common.model.SubArea
import com.talnonex.framework.interfaces.OnPositionPickedListener

/**
 * The three strings are the names to preselect at each level. AreaProvider matches them against
 * areaName, and onOk overwrites them with the confirmed choice.
 */
class AreaPicker(
    activity: Activity, private var mAreaList: List<SubArea>?,
    private var mFirstString: String?,private var mSecondString: String?,private var mThirdString: String?,
) : LinkagePicker(activity) {

    /**
     * DialogConfig holds one global style for every dialog, so the value read in onInit is kept
     * here for onDismiss to restore.
     */
    private var lastDialogStyle = 0
    private var mOnPositionPickedListener: OnPositionPickedListener? = null
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        lastDialogStyle = DialogConfig.getDialogStyle()
        // 全屏宽度，从底部弹出
        DialogConfig.setDialogStyle(0)
        // The dialog width is the screen width in pixels, read from the hosting activity.
        setWidth(activity!!.resources.displayMetrics.widthPixels)
        setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        super.initData()
        // Converts dp to pixels for the indicator size below.
        var density: Float = contentView.resources.displayMetrics.density
        // 初始化头部栏
        setBackgroundColor(Color.WHITE)
        cancelView.text = "取消"
        cancelView.setTextSize(16f)
        cancelView.setTextColor(ColorUtils.getColor(R.color.color_999999))
        okView.text = "确认"
        okView.setTextSize(16f)
        okView.setTextColor(ColorUtils.getColor(R.color.black))
        titleView.text = "选择地区"
        titleView.setTextSize(18f)
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD)
        titleView.setTextColor(ColorUtils.getColor(R.color.color_333333))
        // 初始化主体数据
        wheelLayout.setData(AreaProvider(mAreaList))
        // A name that matches nothing, or a null one, selects index 0 at that level through
        // AreaProvider's find methods.
        wheelLayout.setDefaultValue(mFirstString, mSecondString, mThirdString)
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false) // 禁止循环滚动
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(ColorUtils.getColor(R.color.silver))
        // toInt truncates, so a density of 1.5 gives a 1 px indicator and a density of 3.0 gives 3
        // px.
        wheelLayout.setIndicatorSize((1 * density).toInt().toFloat())
        wheelLayout.setTextColor(ColorUtils.getColor(R.color.color_999999))
        wheelLayout.setSelectedTextColor(ColorUtils.getColor(R.color.black))
        wheelLayout.setCurtainEnabled(false)
        wheelLayout.setCurvedEnabled(false)
    }

    override fun onOk() {
        super.onOk()
        // The positions are read after super.onOk, straight from the wheels as they stand.
        val firstPosition = wheelLayout.firstWheelView.currentPosition
        val secondPosition = wheelLayout.secondWheelView.currentPosition
        val thirdPosition = wheelLayout.thirdWheelView.currentPosition
        // The listener gets the raw positions before the names below are updated. Nothing is
        // called if no listener was set.
        mOnPositionPickedListener?.onPositionPicked(firstPosition, secondPosition,thirdPosition)
        // For example, a first area with no children clears all three names. A second area that is
        // missing keeps only the first name. A second area with no children of its own gives a
        // blank third name.
        if(mAreaList?.get(firstPosition)?.subAreas?.isNotEmpty() == true){
            if (mAreaList?.get(firstPosition)?.subAreas?.getOrNull(secondPosition) != null){
                if (mAreaList?.get(firstPosition)?.subAreas?.get(secondPosition)?.subAreas?.isNotEmpty() == true){
                    mFirstString = mAreaList?.get(firstPosition)?.areaName
                    mSecondString = mAreaList?.get(firstPosition)?.subAreas?.get(secondPosition)?.areaName
                    mThirdString = mAreaList?.get(firstPosition)?.subAreas?.get(secondPosition)?.subAreas?.get(thirdPosition)?.areaName
                }else{
                    mFirstString = mAreaList?.get(firstPosition)?.areaName
                    mSecondString = mAreaList?.get(firstPosition)?.subAreas?.get(secondPosition)?.areaName
                    mThirdString = ""
                }
            }else{
                mFirstString = mAreaList?.get(firstPosition)?.areaName
                mSecondString = ""
                mThirdString = ""
            }
        }else{
            mFirstString = ""
            mSecondString = ""
            mThirdString = ""
        }

    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnPositionPickedListener( onPositionPickedListener: OnPositionPickedListener) {
        mOnPositionPickedListener = onPositionPickedListener
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // 还原上次的弹窗样式
        DialogConfig.setDialogStyle(lastDialogStyle)
    }
}
