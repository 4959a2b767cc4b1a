/*
 * Bottom popup that lets the user pick at most one coupon for a payable amount. setData must run
 * before onCreate, because onCreate submits mCouponList to the adapter. The selection lives in two
 * places at once: mSelectNumber holds the index and each CouponItem holds an isSelect flag.
 * Confirm reports the index to the listener; close tries to put the flags back to how setData left
 * them.
 */
package com.talnonex.main.ui.cart.popup

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.CouponItem
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutSelectCouponPopupBinding
import com.talnonex.main.ui.cart.adapter.CouponListAdapter

class SelectCouponPopup(context: Context) : BaseBottomPopupView(context) {

    private val mCouponList: MutableList<CouponItem> = arrayListOf()
    private val mCouponListAdapter by lazy { CouponListAdapter() }
    private var mPayAmount = 0L
    /**
     * Index of the selected coupon in mCouponList, or -1 for none; setData may store any value
     * here, including one past the end.
     */
    private var mSelectNumber = -1
    private var binding: LayoutSelectCouponPopupBinding? = null
    private var mSelectCouponListener: OnSelectCouponListener? = null
    /**
     * The coupon selected when setData ran. When mCouponList was empty before setData, this is the
     * same object it marked, so its isSelect follows later clicks.
     */
    private var mOriginalCoupon: CouponItem? = null
    interface OnSelectCouponListener {
        fun select(position: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_select_coupon_popup

    override fun onCreate() {
        super.onCreate()
        binding = LayoutSelectCouponPopupBinding.bind(popupImplView)
        binding?.rvSelectCoupon?.adapter = mCouponListAdapter
        // Checks in order: an unusable coupon shows its reason; tapping the selected row clears
        // it; a minimum above the payable amount is ignored silently (minLimitAmount 6000 against
        // mPayAmount 5000); otherwise the old row is cleared and the new one marked.
        mCouponListAdapter.setOnItemClickListener { _, _, position ->
            val couponItem = mCouponListAdapter.items[position]
            if (couponItem.usable == 0) {
                ToastUtils.showTips(couponItem.unUsableReason)
                return@setOnItemClickListener
            }
            if (mSelectNumber == position) {
                mCouponList[mSelectNumber].isSelect = false
                mCouponListAdapter.notifyItemChanged(mSelectNumber)
                mSelectNumber = -1
                return@setOnItemClickListener
            }
            if (mCouponList[position].minLimitAmount > mPayAmount) {
                return@setOnItemClickListener
            }
            // Skips clearing when nothing is selected (-1) or the stored index is out of range.
            if (mSelectNumber in 0 until mCouponList.size) {
                mCouponList[mSelectNumber].isSelect = false
                mCouponListAdapter.notifyItemChanged(mSelectNumber)
            }
            mCouponList[position].isSelect = true
            mCouponListAdapter.notifyItemChanged(position)
            mSelectNumber = position
        }
        binding?.aivCouponClose?.setOnClickListener {
            // An index past the end means there is no selection to undo.
            if (mSelectNumber >= mCouponList.size) {
                dismiss()
                return@setOnClickListener
            }
            // Closing discards the change and restores the original selection
            if (mSelectNumber >= 0) {
                // Example: original at 2, user picks 4. Row 4 is true and row 2 was cleared to
                // false, so they differ; row 4 is flipped back and the row with the original
                // couponId is set true again.
                if (mCouponList[mSelectNumber].isSelect != mOriginalCoupon?.isSelect) {
                    mCouponList[mSelectNumber].isSelect = !mCouponList[mSelectNumber].isSelect
                    mCouponList.forEach { couponItem ->
                        if (couponItem.couponId == mOriginalCoupon?.couponId) {
                            couponItem.isSelect = mOriginalCoupon != null
                        }
                    }
                }
            }
            dismiss()
        }
        binding?.atvConfirm?.setOnClickListener {
            // Passes -1 when nothing is selected or the stored position is past the end.
            mSelectCouponListener?.select(if (mSelectNumber < mCouponList.size) mSelectNumber else -1)
            dismiss()
        }
        // Submits the items appended by setData.
        mCouponListAdapter.submitList(mCouponList)
    }

    /**
     * 60% of screen height, so a 2400 px screen gives 1440.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.6).toInt()

    /**
     * 30% of screen height, so a 2400 px screen gives 720.
     */
    override fun getMinimumHeight(): Int = (ScreenUtils.getScreenHeight() * 0.3).toInt()

    /**
     * Appends without clearing, so a second call adds the items again. A position outside the list
     * stores the index but marks nothing.
     */
    fun setData(payableAmount: Long, position: Int = -1, list: MutableList<CouponItem>, selectCouponListener: OnSelectCouponListener?) {
        mPayAmount = payableAmount
        mSelectNumber = position
        mCouponList.addAll(list)
        if (position in 0 until list.size) {
            mOriginalCoupon = list[position]
            mCouponList[position].isSelect = true
        }
        mSelectCouponListener = selectCouponListener
    }

}
