/*
 * Shows a centered confirmation popup that summarizes a SellingPriceData: list price, combined
 * fees and the seller's estimated payout, plus a list of fee details. The caller sets data,
 * confirmText and the confirm listener before the popup is created, because onCreate reads them
 * once. Confirm runs the callback and then dismisses, while cancel only dismisses.
 */
package com.talnonex.main.ui.mall.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.talnonex.common.model.SellingPriceData
import com.talnonex.framework.ext.click
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ViewGoodsLaunchConfirmLayoutBinding
import com.talnonex.main.ui.mall.adapter.GoodsLaunchConfirmDescAdapter

class GoodsLaunchConfirmPopup(context: Context) : CenterPopupView(context) {

    var confirmText: String? = null

    private val adapter by lazy { GoodsLaunchConfirmDescAdapter() }
    var data: SellingPriceData? = null
    private var onConfirm: (() -> Unit)? = null
    private val binding by lazy { ViewGoodsLaunchConfirmLayoutBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.view_goods_launch_confirm_layout

    fun setOnConfirmListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreate() {
        super.onCreate()
        // Missing amounts count as 0, and service and appraisal amounts are added before
        // formatting, e.g. 300 and 200 give convertPrice(500).
        binding.tvGoodsPrice.text =
            "商品标价:¥${PriceUtils.getInstance().convertPrice(data?.price ?: 0)}\n"+
                    "服务费:¥${PriceUtils.getInstance().convertPrice((data?.serviceAmount ?: 0)+(data?.appraisalAmount ?: 0))}"
        binding.tvActualAmount.text = "预计卖家到手金额:¥${PriceUtils.getInstance().convertPrice(data?.estimatedPrice ?: 0)}"

        binding.rvGoods.adapter = adapter
        // A null feeDetails is submitted unchanged.
        adapter.submitList(data?.feeDetails)

        // A null or empty confirmText keeps the label set by the layout.
        if (!confirmText.isNullOrEmpty()) {
            binding.atvConfirm.text = confirmText
        }

        binding.atvCancel.click {
            dismiss()
        }

        binding.atvConfirm.click {
            // The callback runs before the popup is dismissed.
            onConfirm?.invoke()
            dismiss()
        }
    }
}
