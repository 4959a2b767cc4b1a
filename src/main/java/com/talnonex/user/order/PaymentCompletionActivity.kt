/*
 * Screen shown after payment, with two exits, each of which closes this screen. One opens the
 * order list at a tab index passed in by the caller; the other returns to the mall home. It also
 * requests coupon event 2 and shows a coupon dialog for a successful response.
 */
package com.talnonex.user.order

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.talnonex.common.dialog.CouponShowDialog
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.onClick
import com.talnonex.user.databinding.ActivityPaymentCompletionBinding
import com.talnonex.user.order.viewmodel.OrderViewModel

/**
 * Describe：支付成功后续页面
 */
class PaymentCompletionActivity : BaseMvvmActivity<ActivityPaymentCompletionBinding, OrderViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Without an "index" extra, or without an intent, the order list opens at tab 2.
        val mIndex = intent?.getIntExtra("index", 2) ?: 2
        mBinding.atvViewOrder.onClick {
            //查看订单
            ARouter.getInstance().build("/user/activity/my_buy").withInt("index", mIndex)
                .navigation()
            // Finishing stops a back press from returning to this screen.
            finish()
        }

        mBinding.atvReturnMall.onClick {
            //返回商城
            ARouter.getInstance().build("/main/activity/home").withInt("index", 0)
                .navigation()
            finish()
        }

        mViewModel.eventCoupon(2).observe(this) {
            // Null or false isSuccess both skip the dialog.
            if (it.isSuccess != true) return@observe
            CouponShowDialog.Builder(this).run {
                setResponse(it)
                show()
            }
        }
    }
}
