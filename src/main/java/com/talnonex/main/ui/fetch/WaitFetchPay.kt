/*
 * Bottom popup that shows a redemption product, its fee, a delivery address and a payment-method
 * list, then hands the chosen values to a caller's callback. Callers set item and the address
 * before the popup is created, since onCreate reads them once in initWidgets. Later address
 * changes need setUserSelectorAddress followed by initAddressWidgets. Tapping a method updates
 * both the adapter's check mark and payType. The pay button passes appraisalNo, payType and the
 * address id on only when an address and a method are present.
 */
package com.talnonex.main.ui.fetch

import android.content.Context
import android.graphics.Typeface

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.talnonex.common.dialog.BaseBottomPopupView
import com.talnonex.common.model.AddressItem
import com.talnonex.common.model.PayTypeItem
import com.talnonex.common.model.RedemptionProductItem
import com.talnonex.framework.ext.click
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.main.R
import com.talnonex.main.databinding.ViewWaitFetchPayLayoutBinding

class WaitFetchPay(context: Context) : BaseBottomPopupView(context) {

    private val binding by lazy { ViewWaitFetchPayLayoutBinding.bind(popupImplView) }
    private val adapter by lazy { WaitFetchGoodsPayAdapter() }
    var item: RedemptionProductItem? = null
    private var addressClick: (() -> Unit)? = null
    /**
     * Matches the adapter's default key, so paying without tapping a method sends "Alipay".
     */
    private var payType: String? = "Alipay"
    private var address: AddressItem? = null
    private var onPayClick: ((String?, String?, String?) -> Unit)? = null

    fun setPayType(list: List<PayTypeItem>?) {
        adapter.submitList(list)
    }

    fun setAddressClickListener(addressClick: () -> Unit) {
        this.addressClick = addressClick
    }

    fun setUserSelectorAddress(address: AddressItem?) {
        this.address = address
    }

    /**
     * Rewrites only the address text and name line from the stored address. An empty address text
     * shows the choose-an-address prompt.
     */
    fun initAddressWidgets() {
        binding.payAddress.text = if (TextUtils.isEmpty(address?.addressText)) {
            "请选择收货地址"
        } else {
            address?.addressText
        }
        binding.payName.text = address?.nameAndMobile
    }

    fun setOnPayClickListener(onPayClick: (String?, String?, String?) -> Unit) {
        this.onPayClick = onPayClick
    }

    override fun getImplLayoutId(): Int = R.layout.view_wait_fetch_pay_layout

    override fun onCreate() {
        super.onCreate()
        initWidgets()
        initWidgetEvent()
    }

    private fun initWidgets() {
        // With no item the product section stays unset, but the payment list is still attached
        // below.
        item?.let {
            binding.payAddress.text = if (TextUtils.isEmpty(address?.addressText)) {
                "请选择收货地址"
            } else {
                address?.addressText
            }
            binding.payName.text = address?.nameAndMobile

            Glide.with(context).load(it.productImage)
                .placeholder(com.talnonex.framework.R.mipmap.ic_goods_default).into(binding.ivShow)

            binding.tvName.text = it.productName ?: ""
            binding.tvDesc.text = it.appraisalResult ?: ""
            // The fee is truncated to a whole number as in the list row, so 12.9 shows as 12.
            val value = it.redemptionFee?.toDouble()?.toInt() ?: 0
            SpanUtils.with(binding.itemMoneyValue)
                .append(PriceUtils.instance.convertPrice(value))
                .setFontSize(20, true)
                .setTypeface(Typeface.createFromAsset(context.assets, "fonts/D_DIN_PRO_Bold.otf"))
                .create()
        }
        binding.rvPay.adapter = adapter
    }

    private fun initWidgetEvent() {
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.items[position]
            // A null key clears the check mark with "" and sets payType to null, which the pay
            // button then rejects.
            adapter.selectorPayTypeByKey = data.key ?: ""
            payType = data.key
        }
        // Tapping the checkbox itself is handled the same way as tapping the row.
        adapter.addOnItemChildClickListener(R.id.cb_show) { _, _, position ->
            val data = adapter.items[position]
            adapter.selectorPayTypeByKey = data.key ?: ""
            payType = data.key
        }
        click(binding.ivClose, binding.tvCancel) { dismiss() }
        click(binding.cl) {
            // Opens the order page by route, with this item's order number as the OrderNo extra.
            val postcard = ARouter.getInstance().build("/user/activity/my_order")
            postcard.withString("OrderNo", item?.orderNo).navigation()
        }
        click(binding.cvAddressLayout) {
            addressClick?.invoke()
        }
        click(binding.tvPay) {
            // Only a null address is refused. An address with empty text still passes.
            if (address == null) {
                ToastUtils.showTips("请选择地址")
                return@click
            }
            if (TextUtils.isEmpty(payType)) {
                ToastUtils.showTips("请选择支付方式")
                return@click
            }
            onPayClick?.invoke(item?.appraisalNo, payType, address?.id)
            dismiss()
        }
    }
}
