/*
 * Shows a bottom popup where the user picks one available ConditionItem from a three-column grid
 * and confirms the choice. setData must run before the popup is created: it loads and filters the
 * list, preselects the item whose name matches, and stores the listener. onCreate then hands that
 * list to the adapter. The item-click handler and the confirm button share mPosition, which holds
 * the single selected index or -1. Confirm passes that index, counted in the filtered list, to the
 * listener and closes the popup.
 */
package com.talnonex.main.ui.mall.popup

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.ConditionItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.divider.builder.XGridBuilder
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutSelectConditionPopupBinding

import androidx.recyclerview.widget.GridLayoutManager

class GoodsConditionPopup(context: Context) : BaseBottomPopupView(context) {
    private var mList: MutableList<ConditionItem> = mutableListOf()

    /**
     * Index into mList of the selected item, or -1 when nothing is selected; setData sets it when
     * a name matches, and item clicks update it.
     */
    private var mPosition = -1
    private var mOnCustomSelectListener: OnCustomSelectListener? = null
    private val mConditionPopupAdapter: ConditionPopupAdapter by lazy {
        ConditionPopupAdapter()
    }

    private var mBinding: LayoutSelectConditionPopupBinding? = null

    override fun getImplLayoutId() = R.layout.layout_select_condition_popup

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutSelectConditionPopupBinding.bind(popupImplView)
        mBinding?.apply {
            aivClose.onClick { dismiss() }
            rvCondition.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = mConditionPopupAdapter
                addItemDecoration(
                    XGridBuilder(context)
                        .setVLineSpacing(8f)
                        .setColor(Color.TRANSPARENT)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)
                        .build()
                )
            }

            // Only the list assigned by setData before this point reaches the grid, because
            // setData swaps the reference and never resubmits.
            mConditionPopupAdapter.submitList(mList)

            // Keeps a single selection and refreshes only the changed rows: with mPosition 2 and a
            // click on 0, item 2 is cleared, item 0 is flagged and mPosition becomes 0; clicking
            // the selected item clears and then resets it, so it stays selected.
            mConditionPopupAdapter.setOnDebouncedItemClick { adapter, view, position ->
                if (mPosition != -1) {
                    mConditionPopupAdapter.items[mPosition].isSelect = false
                    mConditionPopupAdapter.notifyItemChanged(mPosition)
                }
                mConditionPopupAdapter.items[position].isSelect = true
                mConditionPopupAdapter.notifyItemChanged(position)
                mPosition = position
                mBinding?.atvConditionDescription?.text =
                    mConditionPopupAdapter.items[position].description

            }

            mBinding?.atvConfirm?.onClick {
                // Without a selection a tip toast is shown and the popup stays open.
                if (mPosition == -1) {
                    ToastUtils.showTips("请选择成色")
                    return@onClick
                }
                // The listener receives the position, not the item, so callers must look it up in
                // the same filtered, available-only order.
                mOnCustomSelectListener?.onSelect(mPosition)
                dismiss()
            }

            // Shows the description of an item preselected by setData, since no click has filled
            // it yet.
            if (mPosition != -1) {
                mBinding?.atvConditionDescription?.text =
                    mConditionPopupAdapter.items[mPosition].description
            }

        }
    }

    fun setData(
        conditionName: String? = "",
        onCustomSelectListener: OnCustomSelectListener,
    ) {
        // Keeps only available items, and a null provider result or null list becomes an empty
        // list.
        val sourceList = MainServiceProvider.getConditionData()?.list?.filter {
            it.isAvailable
        }?.toMutableList() ?: mutableListOf()
        mList = sourceList
        // Every item whose name equals conditionName is flagged, but mPosition ends on the last
        // such index.
        mList.forEachIndexed { index, item ->
            item.isSelect = item.name == conditionName
            if (item.name == conditionName) {
                mPosition = index
            }
        }
        this.mOnCustomSelectListener = onCustomSelectListener
    }


    /**
     * Draws each item as its name, using orange text and an orange-stroke background when isSelect
     * is true and grey styling otherwise; a null item gets null text and the unselected look.
     */
    class ConditionPopupAdapter : BaseQuickAdapter<ConditionItem, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_condition_popup, parent)
        }

        override fun onBindViewHolder(
            holder: QuickViewHolder,
            position: Int,
            item: ConditionItem?,
        ) {
            holder.setText(R.id.atvCondition, item?.name)
            holder.setTextColor(
                R.id.atvCondition,
                if (item?.isSelect == true) ColorUtils.getColor(com.talnonex.common.R.color.orange) else ColorUtils.getColor(
                    com.talnonex.common.R.color.color_666666
                )
            )

            holder.setBackgroundResource(
                R.id.atvCondition,
                if (item?.isSelect == true) com.talnonex.common.R.drawable.bg_orange_stroke_corners_2 else com.talnonex.common.R.drawable.bg_white_f5f5f5_corners_2
            )
        }
    }


}
