/*
 * Lists FeeDetailItem deductions in rows inflated from
 * view_goods_release_amount_details_item_layout, splitting each into a title holding its value and
 * optional details, and a negative price.
 */
package com.talnonex.main.ui.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.model.FeeDetailItem
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ViewGoodsReleaseAmountDetailsItemLayoutBinding

/**
 * 描述：返利优惠/支出费用  详情适配器
 */
class GoodsReleaseAmountDetailsAdapter : BaseQuickAdapter<FeeDetailItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.view_goods_release_amount_details_item_layout,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeeDetailItem?) {
        ViewGoodsReleaseAmountDetailsItemLayoutBinding.bind(holder.itemView).apply {
            // If details is null or empty, the label is just value. Otherwise both are joined with
            // a comma, so value "5%" with details "min 1" gives the title "name(5%,min 1)".
            val valueLabel = if(item?.details.isNullOrEmpty()){
                item?.value
            }else{
                "${item?.value},${item?.details}"
            }
            tvTitle.text = "${item?.name}($valueLabel)"
            // The amount always gets a leading "-¥", and a null amount is converted as 0.
            tvValue.text = "-¥${PriceUtils.instance.convertPrice(item?.amount?:0)}"
        }
    }
}
