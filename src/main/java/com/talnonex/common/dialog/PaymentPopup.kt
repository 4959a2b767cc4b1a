/*
 * Bottom sheet for choosing a payment method and confirming an amount. setData stores the amount
 * and the listener, and both must be set before onCreate, which renders the amount twice through
 * PriceUtils.convertPrice. The two method rows toggle mType and swap their check icons. The pay
 * button passes mType to the listener and then dismisses the sheet.
 */
package com.talnonex.common.dialog

import android.content.Context
import android.graphics.Typeface
import com.blankj.utilcode.util.SpanUtils
import com.talnonex.common.R
import com.talnonex.common.databinding.LayoutPaymentPopupBinding
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.utils.PriceUtils

class PaymentPopup(context: Context) : BaseBottomPopupView(context) {
    private var mPaymentAmount: Long = 0

    /**
     * The selected method: 0 for the Alipay row and 1 for the WeChat row. It starts at 0 until a
     * row is tapped.
     */
    private var mType: Int = 0

    private var mBinding: LayoutPaymentPopupBinding? = null

    private var mListener: OnCustomSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_payment_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = LayoutPaymentPopupBinding.bind(popupImplView)
        mBinding?.run {
            // The currency sign uses 16sp, then comes an 8-pixel space, then the amount at 32sp.
            // Only the amount segment gets the bold typeface, which is loaded from assets on every
            // onCreate.
            SpanUtils.with(atvPaymentAmount).append("¥").setFontSize(16, true).appendSpace(8)
                .append(PriceUtils.getInstance().convertPrice(mPaymentAmount)).setFontSize(32, true)
                .setTypeface(
                    Typeface.createFromAsset(
                        context.assets,
                        "fonts/D_DIN_PRO_Bold.otf"
                    )
                )
                .create()

            atvPayment.text = "确认支付 ¥${PriceUtils.getInstance().convertPrice(mPaymentAmount)}"

            aivClose.onClick {
                dismiss()
            }
            atvPaymentAlipay.onClick {
                mType = 0
                aivPaymentAlipay.setImageResource(R.mipmap.ic_choice_select)
                aivPaymentWechat.setImageResource(R.mipmap.ic_choice_default)
            }
            atvPaymentWechat.onClick {
                mType = 1
                aivPaymentAlipay.setImageResource(R.mipmap.ic_choice_default)
                aivPaymentWechat.setImageResource(R.mipmap.ic_choice_select)
            }
            atvPayment.onClick {
                // With no listener set, tapping pay only dismisses the sheet.
                mListener?.onSelect(mType)
                dismiss()
            }
        }
    }

    fun setData(paymentAmount: Long, listener: OnCustomSelectListener? = null) {
        this.mPaymentAmount = paymentAmount
        this.mListener = listener
    }
}
