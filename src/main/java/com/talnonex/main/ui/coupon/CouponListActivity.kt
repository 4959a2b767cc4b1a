/*
 * Shows the user's coupons with an empty-state view, and opens the coupon-use screen for the
 * tapped coupon's id. The list is requested from CartViewModel in onResume, and the loading view
 * shown in initData is dismissed when the observed data arrives. Network callbacks swap the empty
 * view between a no-coupons picture and a network-error picture.
 */
package com.talnonex.main.ui.coupon

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.talnonex.common.model.CouponItem
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.log.LogUtil
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivityCouponListBinding
import com.talnonex.main.ui.cart.viewmodel.CartViewModel

class CouponListActivity : BaseMvvmActivity<ActivityCouponListBinding, CartViewModel>() {
    private val mCouponAdapter by lazy { CouponAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvCoupon.adapter = mCouponAdapter
        mCouponAdapter.isStateViewEnable = true
        mCouponAdapter.stateView = EmptyDataView(this).setText("暂无优惠券")
        // Taps on the state label are debounced to 500 ms. The id goes under the key "CouponId",
        // which CouponUseActivity reads back.
        mCouponAdapter.addOnDebouncedChildClick(R.id.atvState, 500) { adapter, _, position ->
            ARouter.getInstance().build("/cart/activity/coupon_use")
                .withString("CouponId", (adapter.items[position] as CouponItem).id)
                .navigation()
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        LogUtil.e("onNetworkAvailable")
        mCouponAdapter.stateView =
            EmptyDataView(this).setImageResource(com.talnonex.common.R.mipmap.ic_empty_data).setText("暂无优惠券")
    }

    override fun onNetworkLost() {
        super.onNetworkLost()
        LogUtil.e("onNetworkLost")
        mCouponAdapter.stateView =
            EmptyDataView(this).setImageResource(com.talnonex.common.R.mipmap.ic_network_anomaly).setText("网络异常，请稍后再试")
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume. Whatever arrives, including a null response, whose
        // null list is passed straight to submitList, first dismisses the loading view.
        mViewModel.getCouponList().observe(this) { it ->
            dismissLoading()
            mCouponAdapter.submitList(it?.list)
        }
    }
}
