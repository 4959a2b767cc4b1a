package com.talnonex.user.order.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.ReturnReasonItem
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomStringListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.R
import com.talnonex.user.databinding.ItemApplyAfterSaleBinding
import com.talnonex.user.databinding.LayoutApplyAfterSaleBinding

/**
 * Bottom sheet that lets the user pick an after-sale type (one or two tabs) and a reason from that
 * type's list, then reports both through the listener.
 */
class ApplyAfterSalePopup(context: Context) : BaseBottomPopupView(context) {
    private var mType = 1
    private var mList: List<ReturnReasonItem> = ArrayList()
    private var mListener: OnCustomStringListener? = null
    private var mBinding: LayoutApplyAfterSaleBinding? = null
    /**
     * Index of the chosen reason in the adapter's current items; -1 means none chosen, which
     * blocks submit.
     */
    private var mPosition = -1

    /**
     * Pushing the value into the adapter keeps its checkmarks in step with this selection.
     */
    private var mReason: String? = null
        set(value) {
            field = value
            mApplyAfterSaleAdapter.mReason = value
        }

    private val mApplyAfterSaleAdapter: ApplyAfterSaleAdapter by lazy { ApplyAfterSaleAdapter() }

    override fun getImplLayoutId(): Int = R.layout.layout_apply_after_sale

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutApplyAfterSaleBinding.bind(popupImplView)
        mBinding?.apply {
            aivClose.onClick {
                dismiss()
            }
            rvAfterSaleProblem.layoutManager = LinearLayoutManager(rvAfterSaleProblem.context)
            rvAfterSaleProblem.adapter = mApplyAfterSaleAdapter
            mApplyAfterSaleAdapter.setOnDebouncedItemClick { adapter, view, position ->
                if (mReason == adapter.items[position])
                    return@setOnDebouncedItemClick
                mReason = adapter.items[position]
                mPosition = position
                mApplyAfterSaleAdapter.notifyDataSetChanged()
            }
            // A tap on the row's icon selects the same way as a tap on the row.
            mApplyAfterSaleAdapter.addOnItemChildClickListener(R.id.aivApplyType) { adapter, _, position ->
                if (mReason == adapter.items[position])
                    return@addOnItemChildClickListener
                mReason = adapter.items[position]
                mPosition = position
                mApplyAfterSaleAdapter.notifyDataSetChanged()
            }
            // onCreate reads mList only once, so setData has to run before this point for the tabs
            // and reasons to show.
            val empty = mList.isEmpty()
            if (!empty) {
                atvReturnRefund.text = mList[0].typeName
                mApplyAfterSaleAdapter.submitList(mList[0].reason)
            }
            // The second tab appears only with two or more types, which is why its click handler
            // can index mList[1].
            atvRefund.visibility = if (mList.size >= 2) View.VISIBLE else View.GONE
            if (mList.size >= 2) {
                atvRefund.text = mList[1].typeName
            }
            atvReturnRefund.onClick {
                mType = mList[0].type
                setRefundUI()
                mApplyAfterSaleAdapter.submitList(mList[0].reason)
            }
            atvRefund.onClick {
                mType = mList[1].type
                setRefundUI()
                mApplyAfterSaleAdapter.submitList(mList[1].reason)
            }
            atvSubmitAfterSale.onClick {
                if (-1 == mPosition) {
                    ToastUtils.showTips("\u8bf7\u9009\u62e9\u552e\u540e\u539f\u56e0")
                    return@onClick
                }
                // The reason sent is read from the list shown now, at the chosen index.
                mListener?.onClick(mType, mApplyAfterSaleAdapter.items[mPosition])
                dismiss()
            }
        }
    }

    fun setRefundUI() {
        // Another type shows another reason list, so the earlier choice is cleared.
        mPosition = -1
        mReason = null
        // Only the first type highlights the first tab; any other mType highlights the second.
        if (mType == mList[0].type) {
            mBinding?.atvReturnRefund?.setBackgroundResource(com.talnonex.common.R.drawable.bg_orange_stroke_corners_2)
            mBinding?.atvReturnRefund?.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.orange))
            mBinding?.atvRefund?.setBackgroundResource(com.talnonex.common.R.drawable.bg_white_f5f5f5_corners_2)
            mBinding?.atvRefund?.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.color_666666))
        } else {
            mBinding?.atvReturnRefund?.setBackgroundResource(com.talnonex.common.R.drawable.bg_white_f5f5f5_corners_2)
            mBinding?.atvReturnRefund?.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.color_666666))
            mBinding?.atvRefund?.setBackgroundResource(com.talnonex.common.R.drawable.bg_orange_stroke_corners_2)
            mBinding?.atvRefund?.setTextColor(ColorUtils.getColor(com.talnonex.common.R.color.orange))
        }
    }

    fun setData(list: List<ReturnReasonItem> = ArrayList(), listener: OnCustomStringListener) {
        mList = list
        mListener = listener
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 60% of the screen, e.g. 2000 px high gives 1200 px.
        val maxHeight = (ScreenUtils.getScreenHeight() * 0.6).toInt()
        return maxHeight
    }

    class ApplyAfterSaleAdapter : BaseQuickAdapter<String, ApplyAfterSaleAdapter.VH>() {

        /**
         * Any change redraws every row so the old checkmark clears.
         */
        var mReason: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
            holder.binding.apply {
                atvApplyType.text = item
                aivApplyType.setImageResource(
                    if (item == mReason) com.talnonex.common.R.mipmap.ic_choice_select
                    else com.talnonex.common.R.mipmap.ic_choice_default
                )
            }
        }

        class VH(
            parent: ViewGroup,
            val binding: ItemApplyAfterSaleBinding = ItemApplyAfterSaleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
