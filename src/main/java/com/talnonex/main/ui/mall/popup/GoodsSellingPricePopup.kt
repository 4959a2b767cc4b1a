/*
 * Bottom popup for entering and confirming a price. Edits to the price field are debounced and
 * sent as a server check through the view model. checkPrice drops the cached answer, then stores a
 * reply only if its price still matches the field, and fills the estimate, fee total and fee list
 * from it. Confirm submits only when that cached answer matches the current price and does not
 * forbid submitting. setData must run before onCreate, which reads the prefilled price.
 */
package com.talnonex.main.ui.mall.popup

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.SellingPriceData
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.ext.textChangeFlow
import com.talnonex.framework.interfaces.OnCustomClickLongListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.LayoutSellingPricePopupBinding
import com.talnonex.main.ui.mall.adapter.GoodsReleaseAmountDetailsAdapter
import com.talnonex.main.ui.mall.viewmodel.GoodsViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal

/**
 * 填写售价: the price is typed in yuan, checked by the server (getSellingPrice) for the fee
 * breakdown, and handed back in hundredths of a yuan.
 */
class GoodsSellingPricePopup(context: Context) : BaseBottomPopupView(context) {

    /**
     * Put into the price field in onCreate, so a value set after onCreate has no effect.
     */
    private var mPrice = ""
    private var mCategoryId = ""
    /**
     * If this is null, no check runs, confirm keeps re-checking and nothing is ever submitted.
     */
    private var mViewModel: GoodsViewModel? = null
    /**
     * Receives the confirmed price in hundredths.
     */
    private var mListener: OnCustomClickLongListener? = null
    /** The last answer of the price check, for the price now in the field. */
    private var mSellingPriceData: SellingPriceData? = null
    private val mAdapter by lazy { GoodsReleaseAmountDetailsAdapter() }
    /**
     * Null until onCreate binds the view, and every use is null-safe.
     */
    private var mBinding: LayoutSellingPricePopupBinding? = null

    override fun getImplLayoutId() = R.layout.layout_selling_price_popup

    fun setData(
        price: String,
        categoryId: String,
        viewModel: GoodsViewModel,
        listener: OnCustomClickLongListener
    ) {
        mPrice = price
        mCategoryId = categoryId
        mViewModel = viewModel
        mListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutSellingPricePopupBinding.bind(popupImplView)
        mBinding?.apply {
            aivClose.onClick { dismiss() }
            groupShow.isVisible = false
            atvServiceDescriptionRecycler.layoutManager = LinearLayoutManager(context)
            atvServiceDescriptionRecycler.adapter = mAdapter
            // Waits 300 ms after the last edit, so typing 1, 12, 125 quickly checks only 125.
            cetPrice.textChangeFlow()
                .debounce(300)
                .onEach { checkPrice(it) }
                .launchIn(lifecycleScope)
            cetPrice.setText(mPrice)

            atvConfirm.onClick {
                val price = toCents(cetPrice.text.toString())
                if (price == null) {
                    ToastUtils.showTips("请输入正确的售价")
                    return@onClick
                }
                val data = mSellingPriceData
                // A missing answer, a pending one, or one for another price (say 1200 while the
                // field reads 12.5, which is 1250) starts a fresh check, and the user must press
                // again.
                if (data == null || data.price?.toLong() != price) {
                    checkPrice(cetPrice.text.toString())
                    return@onClick
                }
                // Only an explicit false blocks submission; a null value lets the price through.
                if (data.isAllowSubmit == false) {
                    ToastUtils.showTips(data.notAllowSubmitReason ?: "售价不足以支付服务费用")
                    return@onClick
                }
                mListener?.onClick(price)
                dismiss()
            }
        }
    }

    /** Yuan text to hundredths, e.g. "12.5" gives 1250; empty or malformed text gives null. */
    private fun toCents(text: String): Long? = runCatching {
        // Empty or non-numeric text, a third decimal such as 12.345, a value past Long range, zero
        // and negatives all end as null.
        BigDecimal(text.trim()).movePointRight(2).longValueExact()
    }.getOrNull()?.takeIf { it > 0 }

    private fun checkPrice(text: String) {
        val price = toCents(text)
        // Cleared first so confirm cannot use an earlier price's answer while this check is
        // pending.
        mSellingPriceData = null
        if (price == null) {
            mBinding?.groupShow?.isVisible = false
            mBinding?.atvEstimatePrice?.text = ""
            return
        }
        // Replies may arrive late, so a reply for 1200 that lands after the field changed to 12.5
        // fails the comparison below and is ignored.
        mViewModel?.getSellingPrice(price.toString(), mCategoryId) {}?.observe(this) { data ->
            if (toCents(mBinding?.cetPrice?.text.toString()) != price) return@observe
            mSellingPriceData = data
            mBinding?.apply {
                atvEstimatePrice.text =
                    "预计到手:¥${PriceUtils.getInstance().convertPrice(data.estimatedPrice ?: 0)}"
                atvTips.text = data.notAllowSubmitReason ?: ""
                // Service and appraisal amounts are added before formatting, with each null
                // counted as 0, so 300 + 500 gives 800.
                atvServiceDescriptionValue.text = "¥" + PriceUtils.getInstance()
                    .convertPrice((data.serviceAmount ?: 0) + (data.appraisalAmount ?: 0))
                mAdapter.submitList(data.feeDetails)
                groupShow.isVisible = true
            }
        }
    }
}
