/*
 * Collects a courier company and tracking number and submits them through OrderViewModel, either
 * for a return order or for an outgoing shipment, depending on the integer "type" extra. initView
 * reads product details and the receiving address from intent extras and app config, then wires up
 * the picker, submit and copy buttons. initData fills mLogisticsList with company names from the
 * view model. A picker row's position is also used to read the company code from
 * logisticsCompanyData, so both lists must stay in the same order. After a successful submit, the
 * screen posts a LiveDataBus event and finishes.
 */
package com.talnonex.user.order.logistics

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.R
import com.talnonex.common.glide.setUrl
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.user.databinding.ActivityWriteLogisticsBinding
import com.talnonex.user.order.viewmodel.OrderViewModel

class WriteLogisticsActivity : BaseMvvmActivity<ActivityWriteLogisticsBinding, OrderViewModel>() {

    /**
     * Built on the first tap of the company field and reused after that, so mFirstString only
     * reaches its constructor once.
     */
    private var mLogisticsPicker: LogisticsPicker? = null

    /**
     * A value of 0 shows the warehouse address and submits with writeLogistics. A value of 1 shows
     * the appraisal address and submits with orderShipment. Any other value shows the appraisal
     * address, and submit then does nothing.
     */
    private var mType = 0

    /**
     * Filled by initData in the order of logisticsCompanyData, so one picker position indexes both
     * lists.
     */
    var mLogisticsList: MutableList<String> = arrayListOf()

    //绑定初始化值 底部pick
    var mFirstString = ""

    private var mReturnOrderId = "" // 退货单id
    /**
     * Set only by a picker selection. While it is null or empty, submit stops with a tip.
     */
    var mShippingCompany: String? = "" // 物流公司code
    private var mOrderNo = "" // 发货订单 订单id

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let { it ->
            mType = it.getIntExtra("type", 0)
            mOrderNo = it.getStringExtra("order_no") ?: ""
            mReturnOrderId = it.getStringExtra("ReturnOrderId") ?: ""
            val image = it.getStringExtra("ProductImage")
            val name = it.getStringExtra("ProductName")
            val quantity = it.getIntExtra("ProductQuantity", 0)
            val conditionUrl = it.getStringExtra("conditionUrl")
            val price = it.getLongExtra("productPrice", 0)
            mBinding.aivGoodsType.setUrl(conditionUrl, R.mipmap.ic_goods_second_hand)
            SpanUtils.with(mBinding.atvGoodsPrice)
                .append("¥")
                .setFontSize(12, true)
                .appendSpace(8)
                .append(PriceUtils.getInstance().convertPrice(price))
                .setFontSize(16, true)
                .setTypeface(
                    Typeface.createFromAsset(
                        assets, "fonts/D_DIN_PRO_Bold.otf"
                    )
                )
                .create()
            mBinding.aivGoods.setUrl(image)
            mBinding.atvGoodsName.text = name
            mBinding.atvGoodsNumber.text = "x$quantity"
        }
        // If the config or its warehouse or appraisal entry is null, the label text ends in
        // "null".
        if (mType == 0) {
            mBinding.atvConsignee.text = "收货人：" + MainServiceProvider.appConfigData?.warehouse?.name
            mBinding.atvPhone.text = "联系方式：" + MainServiceProvider.appConfigData?.warehouse?.phone
            mBinding.atvAddress.text = "地址：" + MainServiceProvider.appConfigData?.warehouse?.address
        } else {
            mBinding.atvConsignee.text = "收货人：" + MainServiceProvider.appConfigData?.appraisal?.name
            mBinding.atvPhone.text = "联系方式：" + MainServiceProvider.appConfigData?.appraisal?.phone
            mBinding.atvAddress.text = "收货地址：" + MainServiceProvider.appConfigData?.appraisal?.address
        }
        mBinding.atvLogisticsCompany.onClick {
            if (mLogisticsPicker == null) {
                mLogisticsPicker = LogisticsPicker(this, mLogisticsList, mFirstString)
            }
            // The listener is set again on every tap, replacing the one from the previous tap.
            mLogisticsPicker?.topLineView?.visibility = View.GONE
            mLogisticsPicker?.setOnCustomSelectListener(object : OnCustomSelectListener {
                override fun onSelect(position: Int) {
                    mFirstString = mLogisticsList[position]
                    mBinding.atvLogisticsCompany.text = mLogisticsList[position]
                    // Reads the code by the name list's position. If the view model's list is
                    // shorter or unloaded, this stays null and submit is blocked.
                    mShippingCompany = mViewModel.logisticsCompanyData.value?.get(position)?.code
                }
            })
            mLogisticsPicker?.show()
        }
        mBinding.atvSubmitLogistics.onClick {
            if (mShippingCompany.isNullOrEmpty()) {
                ToastUtils.showTips("请选择物流公司")
                return@onClick
            }
            // Checked after the company, so at most one tip shows per tap.
            if (mBinding.clLogisticsCode.text.toString().trim().isEmpty()) {
                ToastUtils.showTips("请填写物流单号")
                return@onClick
            }
            if (mType == 0) {
                mViewModel.writeLogistics(
                    mReturnOrderId,
                    mBinding.clLogisticsCode.text.toString().trim(),
                    mShippingCompany ?: ""
                ) {
                    // The callback receives true when the request starts and false when it ends,
                    // toggling the loading dialog.
                    if (it) showLoading() else dismissLoading()
                }.observe(this) {
                    // A null result leaves the screen open so the user can retry.
                    if (it != null) {
                        // Tells observers of this key to reload the order details.
                        LiveDataBus.get("UpdateOrderDetails").post(true)
                        finish()
                    }
                }
            } else if (mType == 1) {
                mViewModel.orderShipment(
                    mOrderNo,
                    mBinding.clLogisticsCode.text.toString().trim(), mShippingCompany ?: ""
                ) {
                    if (it) showLoading() else dismissLoading()
                }.observe(this) {
                    if (it != null) {
                        ToastUtils.showTips("发货成功")
                        LiveDataBus.get("OrderSend").post("OrderSend")
                        finish()
                    }
                }
            }

        }
        // The copied text includes each label's prefix, with the three parts joined by single
        // spaces.
        mBinding.atvCopy.onClick {
            ClipboardUtils.copyText(
                mBinding.atvConsignee.text.toString() +
                        " " + mBinding.atvPhone.text +
                        " " + mBinding.atvAddress.text
            )
            ToastUtils.showTips("复制成功")
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getLogisticsCompany {
            if (it) showLoading() else dismissLoading()
        }.observe(this) {
            // Dismisses the loading dialog again in case the callback did not. A null list adds
            // nothing, and each emission appends to the names already in the list.
            dismissLoading()
            it ?: return@observe
            it.forEach { b ->
                mLogisticsList.add(b.name)
            }
        }
    }
}
