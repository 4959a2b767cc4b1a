/*
 * Shows a bottom popup listing attribute rows, each with the attribute's name and its displayed
 * value, plus a close button. The list is stored by setData and handed to the adapter only once,
 * in onCreate, so setData has to be called before the popup is first created; a later call
 * replaces mList but leaves the rows already shown unchanged.
 */
package com.talnonex.main.ui.mall.popup

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.Attribute
import com.talnonex.framework.ext.onClick
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutAttributePopupBinding

class GoodsAttributePopup(context: Context) : BaseBottomPopupView(context) {

    /**
     * Replaced as a whole by setData rather than copied into, so the adapter receives the caller's
     * list object.
     */
    private var mList: MutableList<Attribute> = java.util.ArrayList()
    private var mBinding: LayoutAttributePopupBinding? = null
    private val mAttributePopupAdapter by lazy { AttributePopupAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_attribute_popup
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = LayoutAttributePopupBinding.bind(popupImplView)

        mBinding?.run {
            aivClose.onClick { dismiss() }

            rvAttribute.layoutManager = LinearLayoutManager(rvAttribute.context)
            rvAttribute.adapter = mAttributePopupAdapter

            // This is the only place the list reaches the adapter.
            mAttributePopupAdapter.submitList(mList)
        }
    }

    fun setData(list: MutableList<Attribute>? = ArrayList()) {
        // A null argument becomes an empty list, so the popup opens with no rows instead of
        // failing on null.
        mList = list ?: ArrayList()
    }

    class AttributePopupAdapter : BaseQuickAdapter<Attribute, QuickViewHolder>() {
        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            return QuickViewHolder(R.layout.item_attribute_popup, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Attribute?) {
            holder.setText(R.id.atvAttribute, item?.name)
            // The value column falls back to "-" when showAttribute() returns null or an empty
            // string, so a row never shows a blank value.
            holder.setText(
                R.id.atvAttributeName,
                if (item?.showAttribute()
                        .isNullOrEmpty()
                ) "-" else item?.showAttribute()
            )
        }

    }

}
