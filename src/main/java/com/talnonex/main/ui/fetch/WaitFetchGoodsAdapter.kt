/*
 * Binds each redemption product row, choosing which widgets are visible from the item's fee-paid,
 * appraisal and shipping fields. Each bind re-attaches a binding to the holder's view. In each
 * branch it gives every toggled widget an explicit state, so a recycled row keeps no visibility
 * from its previous item.
 */
package com.talnonex.main.ui.fetch

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.RedemptionProductItem
import com.talnonex.framework.ext.gone
import com.talnonex.framework.ext.visible
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.databinding.ViewWaitFetchGoodsItemLayoutBinding

class WaitFetchGoodsAdapter :
    BaseQuickAdapter<RedemptionProductItem, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val binding = ViewWaitFetchGoodsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuickViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RedemptionProductItem?) {
        val cb = ViewWaitFetchGoodsItemLayoutBinding.bind(holder.itemView)

        // A null item also lands here, since null is not true, and then shows an empty close time
        // and a fee of 0.
        if (item?.redemptionFeePaid != true) {
            cb.itemTopTips.visible()
            cb.itemPayGroup.visible()
            cb.itemPay.visible()
            cb.itemBack.gone()
            val closeTime = item?.closeTime ?: ""
            cb.itemTopTips.text = "请${closeTime}前支付服务费，取回商品。"
            // The fee is truncated to a whole number before formatting, so 12.9 becomes 12. A
            // missing fee gives 0.
            val moneyValue = item?.redemptionFee?.toDouble()?.toInt() ?: 0
            SpanUtils.with(cb.itemMoneyValue)
                .append(PriceUtils.instance.convertPrice(moneyValue))
                .setFontSize(20, true)
                .setTypeface(Typeface.createFromAsset(holder.itemView.context.assets, "fonts/D_DIN_PRO_Bold.otf"))
                .create()

            // Status 4 hides the pay button and replaces the deadline tip set above with the
            // timed-out message, which is why the tip is assigned twice.
            if (item?.appraisalStatus == 4) {
                cb.itemPay.gone()
                cb.itemTopTips.text = "取回商品服务已超时，若有需要，请联系客服。"
                cb.itemCustomer.visible()
            } else {
                cb.itemCustomer.gone()
            }
        } else {
            cb.itemTopTips.gone()
            cb.itemPayGroup.gone()
            cb.itemPay.gone()
            cb.itemCustomer.gone()
            // After payment the back button shows only while shippingStatus is 0.
            if (item?.shippingStatus == 0) {
                cb.itemBack.visible()
            } else {
                cb.itemBack.gone()
            }
        }
        cb.ivShow.setUrl(item?.productImage)
        cb.itemStatus.text = item?.appraisalStatusName ?: ""
        cb.tvName.text = item?.productName ?: ""
        cb.itemDesc.text = item?.appraisalResult ?: ""
        // Any other shippingStatus, null included, shows logistics as the shipper name and code
        // joined by a space, so missing values leave just " ".
        if (item?.shippingStatus == 0) {
            cb.itemLogisticsGroup.gone()
        } else {
            cb.itemLogisticsGroup.visible()
            cb.itemLogisticsIcon.setUrl(item?.shipperLogo)
            val shipperName = item?.shipperName ?: ""
            val shipperCode = item?.shipperCode ?: ""
            cb.itemLogisticsValue.text = "$shipperName $shipperCode"
        }
    }
}
