/*
 * A drop-down filter panel that works in one of four modes: single choice applied on tap, multiple
 * choice, a min/max price pair, or single choice applied by a confirm button. `setData` must run
 * before the popup is created, because `onCreate` reads the stored fields to decide which views to
 * show. Selection happens on copies in `mList`. It is written back by matching name into the
 * caller's own items, either on tap or on confirm. Results go out through `onSelect` with an
 * index, with -1 for reset. The price mode reports through `onEdit` with the two raw field texts.
 */
package com.talnonex.main.ui.mall

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.talnonex.common.model.FiltrateItem
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomEditPriceListener
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutSelectFiltratePopupBinding
import com.talnonex.main.ui.mall.adapter.SelectFiltrateAdapter

/**
 * 筛选
 */
class SelectFiltratePopup(context: Context) : PartShadowPopupView(context) {

    /**
     * Null until onCreate binds it to the inflated popup view.
     */
    private var binding: LayoutSelectFiltratePopupBinding? = null
    private var mFiltrate = ""

    //单选  多选  区间填写
    // Single choice  multiple choice  interval filling
    private var mType = 0

    // mList is the displayed copy, mInitialList is the caller's list that receives the selection
    private var mList = mutableListOf<FiltrateItem>()
    /**
     * Holds the caller's own item objects, whose isSelect flags are changed in place on apply or
     * reset.
     */
    private var mInitialList = listOf<FiltrateItem>()

    //最小价格  最大价格
    private var mSellPriceMin = 0L
    private var mSellPriceMax = 0L

    //列表点击事件  点击后回调
    //  List click event called back after click
    private var mListener: OnCustomSelectListener? = null

    //因为价格填写需要获取两个值，所以要新做一个点击事件
    //Because the price filling needs to obtain two values, so a new click event should be made
    private var mPriceListener: OnCustomEditPriceListener? = null

    private val mSelectFiltrateAdapter by lazy {
        SelectFiltrateAdapter()
    }

    /**
     * @param filtrate 筛选的名称  Screened name
     * @param list 筛选的内容列表  Filtered content list
     * @param sellPriceMin 最小值
     * @param sellPriceMax 最大值
     *
     * @param type
     * Single selection  multi selection  price interval  single selection confirmed by button
     * 0                 1                2               3
     */
    fun setData(
        filtrate: String = "",
        list: List<FiltrateItem>? = mutableListOf(),
        type: Int = 0,
        sellPriceMin: Long? = 0L,
        sellPriceMax: Long? = 0L,
        listener: OnCustomSelectListener? = null,
        priceListener: OnCustomEditPriceListener? = null,
    ) {
        mFiltrate = filtrate
        // Copies each item, so toggling in the panel leaves the caller's items untouched until the
        // selection is written back. Each call appends to mList without clearing it.
        list?.forEach {
            mList.add(
                FiltrateItem(
                    id = it.id,
                    name = it.name,
                    isSelect = it.isSelect
                )
            )
        }
        mInitialList = list ?: mutableListOf()
        // A null price becomes 0, and 0 leaves the matching field blank in onCreate.
        mSellPriceMin = sellPriceMin ?: 0
        mSellPriceMax = sellPriceMax ?: 0
        mType = type
        mListener = listener
        mPriceListener = priceListener
    }

    override fun getImplLayoutId() = R.layout.layout_select_filtrate_popup

    override fun onCreate() {
        super.onCreate()
        binding = LayoutSelectFiltratePopupBinding.bind(popupImplView)
        binding?.run {

            atvFiltrateName.isGone = mFiltrate.isEmpty()
            atvFiltrateName.text = mFiltrate
            // The multiple-choice label shows only for type 1, and the price group only for type
            // 2. The buttons are hidden only for type 0, where a tap closes the panel by itself.
            atvFiltrateMultiple.isVisible = mType == 1
            rvFiltrate.isVisible = mType != 2
            gPrice.isVisible = mType == 2
            gButton.isVisible = mType != 0

            if (mType != 2) {
                rvFiltrate.layoutManager = LinearLayoutManager(rvFiltrate.context)
                rvFiltrate.adapter = mSelectFiltrateAdapter
                mSelectFiltrateAdapter.submitList(mList)
                mSelectFiltrateAdapter.setOnItemClickListener { _, _, position ->
                    val item = mList[position]
                    when (mType) {
                        0, 3 -> {
                            // All items are cleared first, so the toggle on the next line always
                            // ends with the tapped item selected. Tapping the already-selected
                            // item keeps it selected rather than clearing it.
                            mList.forEach { it.isSelect = false }
                            item.isSelect = !item.isSelect
                            mSelectFiltrateAdapter.notifyDataSetChanged()

                            // For type 0 the selection is copied back to the caller's items by matching name.
                            // Every caller item sharing that name gets the same value.
                            if (mType != 3) mInitialList.forEach { model ->
                                mList.forEach { size ->
                                    if (model.name == size.name) {
                                        model.isSelect = size.isSelect
                                    }
                                }
                            }

                            // Type 3 only marks the choice here and waits for the confirm button
                            // to apply and report it.
                            if (mType != 3) {
                                mListener?.onSelect(position)
                                dismiss()
                            }
                        }
                        1 -> {
                            // Type 1 toggles items independently; nothing is written back until
                            // confirm.
                            item.isSelect = !item.isSelect
                            mSelectFiltrateAdapter.notifyItemChanged(position)
                        }
                    }
                }
            } else {
                // Prefills a field only for a positive price and puts the cursor after the text,
                // e.g. 150 gives the text "150" with the cursor at 3.
                if (mSellPriceMin > 0) {
                    this@SelectFiltratePopup.binding?.cetMinimumPrice?.setText(mSellPriceMin.toString())
                    this@SelectFiltratePopup.binding?.cetMinimumPrice?.setSelection(mSellPriceMin.toString().length)
                }
                if (mSellPriceMax > 0) {
                    this@SelectFiltratePopup.binding?.cetMaximumPrice?.setText(mSellPriceMax.toString())
                    this@SelectFiltratePopup.binding?.cetMaximumPrice?.setSelection(mSellPriceMax.toString().length)
                }
            }

            atvReset.onClick {
                // Price mode reports two empty strings, while the list modes clear every caller
                // item. Every mode then reports -1 and closes.
                if (mType == 2) {
                    mPriceListener?.onEdit("", "")
                } else {
                    mInitialList.forEach { it.isSelect = false }
                }
                mListener?.onSelect(-1)
                dismiss()
            }

            atvConfirm.onClick {
                when (mType) {
                    3 -> {
                        // The first selected position is reported, and 0 if nothing is selected.
                        // With A, B, C and B selected, index is 1, but no selection is also
                        // reported as 0, the same as A.
                        var index = 0
                        for (i in 0 until mList.size) {
                            if (mList[i].isSelect) {
                                index = i
                                break
                            }
                        }
                        mInitialList.forEach { model -> mList.forEach { if (model.name == it.name) model.isSelect = it.isSelect } }
                        mListener?.onSelect(index)
                        dismiss()
                        return@onClick
                    }
                    2 -> {
                        // The texts are passed unparsed, so the listener must handle empty or
                        // non-numeric input.
                        mPriceListener?.onEdit(
                            cetMinimumPrice.text.toString(),
                            cetMaximumPrice.text.toString()
                        )
                    }
                    else -> {
                        mInitialList.forEach { model ->
                            mList.forEach { size ->
                                if (model.name == size.name) {
                                    model.isSelect = size.isSelect
                                }
                            }
                        }
                    }
                }
                // Types 1 and 2 reach here and always report 0; type 3 has already returned.
                mListener?.onSelect(0)
                dismiss()
            }
        }
    }
    //最大高度限制  Maximum height limit
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.5).toInt()


}
