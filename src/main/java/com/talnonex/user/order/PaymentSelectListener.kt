/*
 * Receives the payment method chosen in the picker, stores it on the activity, records a click
 * event with the order amount and starts payment.
 */
package com.talnonex.user.order

import com.talnonex.framework.interfaces.OnCustomSelectListener

/**
 *  Describe：点击支付方式回调处理
 */
class PaymentSelectListener(private val activity: MyOrderActivity) : OnCustomSelectListener {

    override fun onSelect(position: Int) {
        // Positions other than 0 and 1 leave the previously stored method unchanged.
        when (position) {
            0 -> {
                activity.mPaymentMethod = "Alipay"
            }
            1 -> {
                activity.mPaymentMethod = "Wxpay"
            }
        }
        // Loading is shown here but not dismissed here.
        activity.showLoading()
        activity.setEvent("payment_click", "orderAmount", "${activity.detailsData?.paymentAmount}")
        activity.mViewModel.payOrder(activity.mOrderNo, activity.mPaymentMethod)
    }
}
