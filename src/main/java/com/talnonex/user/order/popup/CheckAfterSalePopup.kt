/*
 * A bottom popup that lists after-sale progress entries and, from the status code of the stored
 * data, shows withdraw and return-logistics buttons whose taps are reported through a click-type
 * listener. setData must run before the popup is created, because onCreate reads the stored data
 * and listener only once while binding the views. Taps pass 0 for withdraw, and 1 or 2 for the
 * logistics button.
 */
package com.talnonex.user.order.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.ReturnReasonProgressData
import com.talnonex.common.model.ReturnReasonProgressItem
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomClickTypeListener
import com.talnonex.user.R
import com.talnonex.user.databinding.ItemAfterSaleBinding
import com.talnonex.user.databinding.LayoutAfterSaleDetailsPopupBinding

/**
 * 售后详情
 */
class CheckAfterSalePopup(context: Context) : BaseBottomPopupView(context) {
    private var mBinding: LayoutAfterSaleDetailsPopupBinding? = null
    private var mReturnReasonProgressData: ReturnReasonProgressData? = null
    private var mListener: OnCustomClickTypeListener? = null
    private val mAfterSaleAdapter by lazy {
        AfterSaleAdapter()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.layout_after_sale_details_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutAfterSaleDetailsPopupBinding.bind(popupImplView).apply {
            aivClose.onClick {
                dismiss()
            }
            rvAfterSaleProgress.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAfterSaleAdapter
            }
            mAfterSaleAdapter.submitList(mReturnReasonProgressData?.list)

            // The bottom bar is hidden only for status 5 or 6; with no data the status is null, so
            // the bar stays visible.
            clBottom.isVisible = mReturnReasonProgressData?.status != 5 && mReturnReasonProgressData?.status != 6
            atvWithdrawAfterSales.isVisible = mReturnReasonProgressData?.status == 0 || mReturnReasonProgressData?.status == 1
            atvWithdrawAfterSales.onClick {
                mListener?.onClick(0)
            }
            // Statuses 1 and 2 always show the logistics button; 3, 4, 7, 8 and 9 show it only
            // with a non-empty confirmTime and refundType 1, so status 3 with refundType 2 hides
            // it.
            atvFillLogistics.isVisible = when (mReturnReasonProgressData?.status) {
                1,2 -> true
                3,4,7,8,9 -> (mReturnReasonProgressData?.confirmTime?.isNotEmpty() == true)&&mReturnReasonProgressData?.refundType==1
                else -> false
            }
            atvFillLogistics.text = if (mReturnReasonProgressData?.status == 1) "填写退货物流" else "查看退货物流"
            // The divider appears only when both buttons show, as for status 1.
            vBottom.isVisible = atvFillLogistics.isVisible&&atvWithdrawAfterSales.isVisible
            atvFillLogistics.onClick {
                // The branch follows the label set above, so status 1 sends 1 and every other
                // status sends 2; both paths then dismiss.
                if (atvFillLogistics.text=="填写退货物流"){
                    mListener?.onClick(1)
                    dismiss()
                }else{
                    mListener?.onClick(2)
                    dismiss()
                }
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 60% of screen height, e.g. 1200 px on a 2000 px screen.
        return (ScreenUtils.getScreenHeight() * 0.6).toInt()
    }

    fun setData(returnReasonProgressData: ReturnReasonProgressData?, listener: OnCustomClickTypeListener?) {
        this.mReturnReasonProgressData = returnReasonProgressData
        this.mListener = listener
    }

    class AfterSaleAdapter : BaseQuickAdapter<ReturnReasonProgressItem, AfterSaleAdapter.VH>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: ReturnReasonProgressItem?) {
            holder.binding.apply {
                atvAfterSaleInformation.text = item?.statusDescription
                atvAfterSaleTime.text = item?.createTime
                vTop.isVisible = position != 0
                // Connector lines are hidden above the first and below the last entry, so a single
                // entry shows neither.
                vBottom.isVisible = position != items.size - 1
            }
        }

        /**
         * The binding is inflated from the parent without attaching, leaving attachment to the
         * RecyclerView.
         */
        class VH(parent: ViewGroup, val binding: ItemAfterSaleBinding = ItemAfterSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
            RecyclerView.ViewHolder(binding.root)
    }
}
