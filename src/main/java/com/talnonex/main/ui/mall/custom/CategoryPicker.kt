/*
 * Shows a bottom-aligned, full-width two-level wheel dialog for choosing a category and one of its
 * children from a CategoryItem list. onInit saves the class-level DialogConfig style and forces
 * style 0, and onDismiss restores the saved value, so the two run as a pair around each showing.
 * initData styles the buttons and wheels, hands a CategoryProvider the preselected indexes, and
 * shows the second wheel only while there are children to show. Confirming reads the wheel
 * positions and passes them to the registered listener.
 */
package com.talnonex.main.ui.mall.custom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.talnonex.common.R
import com.talnonex.common.model.CategoryItem
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.interfaces.OnPositionPickedListener

class CategoryPicker(
    activity: Activity,
    private val mCategoryList: List<CategoryItem>?,
    private val mFirstIndex: Int,
    private val mFirstName: String,
    private val mSecondIndex: Int,
    private val mSecondName: String
) :
    LinkagePicker(activity) {
    /**
     * Holds the style that was active before this dialog opened. DialogConfig is read and set
     * statically, so leaving style 0 in place would carry over to dialogs created later.
     */
    private var lastDialogStyle = 0
    private var mOnPositionPickedListener: OnPositionPickedListener? = null

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        lastDialogStyle = DialogConfig.getDialogStyle()
        DialogConfig.setDialogStyle(0)
        setWidth(activity.resources.displayMetrics.widthPixels)
        setGravity(Gravity.BOTTOM)

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        setBackgroundColor(Color.WHITE)
        cancelView.text = "取消"
        cancelView.textSize = 14f
        cancelView.setTextColor(ColorUtils.getColor(R.color.color_999999))
        okView.text = "确认"
        okView.textSize = 14f
        okView.setTextColor(ColorUtils.getColor(R.color.black))
        titleView.text = "选择类目"
        titleView.textSize = 16f
        titleView.setTextColor(ColorUtils.getColor(R.color.color_333333))
        // The provider returns the stored indexes for the initial selection whatever value it is
        // asked about. The names also go to setDefaultValue, with an empty third value because the
        // third level is hidden.
        wheelLayout.setData(CategoryProvider(mCategoryList, mFirstIndex, mSecondIndex)) // 设置数据提供者
        wheelLayout.setDefaultValue(mFirstName,mSecondName,"")
        wheelLayout.setAtmosphericEnabled(true)
        wheelLayout.setVisibleItemCount(5)
        wheelLayout.setCyclicEnabled(false)
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(ColorUtils.getColor(R.color.silver_80))
        // Converts one density-independent pixel to pixels. A density of 3.0 gives 3, and toInt
        // truncates a fractional result such as 1.5 down to 1.
        wheelLayout.setIndicatorSize((1 * contentView.resources.displayMetrics.density).toInt())
        wheelLayout.setTextColor(ColorUtils.getColor(R.color.color_999999))
        wheelLayout.setSelectedTextColor(ColorUtils.getColor(R.color.black))
        wheelLayout.setCurtainEnabled(false) // 显示/隐藏幕布
        wheelLayout.setCurvedEnabled(false)


        // Hides the second wheel when there are no categories or the preselected first category
        // has no children. Any exception is swallowed, leaving the wheel as it was.
        runCatching {
            if (!mCategoryList.isNullOrEmpty()) {
                // getOrElse falls back to the first category when mFirstIndex is out of range. For
                // example, index 7 on a list of 3 checks the children of item 0.
                wheelLayout.secondWheelView.checkVisible(mCategoryList.getOrElse(mFirstIndex) { mCategoryList[0] }.children.isNotEmpty())
            } else {
                wheelLayout.secondWheelView.checkVisible(false)
            }
        }

        // After each wheel change, the second wheel is hidden whenever the library reports no
        // second value.
        wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            wheelLayout.secondWheelView.checkVisible(second != null)
        }
    }


    override fun onOk() {
        super.onOk()
        // The listener receives positions, not names, so callers map them back into mCategoryList
        // and its children. The third position comes from a wheel the provider never fills.
        val firstPosition = wheelLayout.firstWheelView.currentPosition
        val secondPosition = wheelLayout.secondWheelView.currentPosition
        val thirdPosition = wheelLayout.thirdWheelView.currentPosition
        mOnPositionPickedListener?.onPositionPicked(firstPosition, secondPosition, thirdPosition)
    }

    fun setOnPositionPickedListener(onPositionPickedListener: OnPositionPickedListener) {
        mOnPositionPickedListener = onPositionPickedListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogConfig.setDialogStyle(lastDialogStyle)
    }
}
