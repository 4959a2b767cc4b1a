/*
 * Shows the shipping progress of an order. Intent extras pick one of three view-model lookups, and
 * each result is turned into a list for `LogisticsAdapter`. When the list is empty, an empty-state
 * view is shown instead. The copy button on a row puts that shipment's tracking code on the
 * clipboard. `mAdapter` is lateinit, so `initView` must have run before any observer delivers
 * data.
 */
package com.talnonex.user.order.logistics

import android.util.Log
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.user.R
import com.talnonex.user.databinding.ActivityCheckLogisticsBinding
import com.talnonex.user.order.viewmodel.OrderViewModel

class CheckLogisticsActivity :
    BaseMvvmActivity<ActivityCheckLogisticsBinding, OrderViewModel>() {

    private var mOrderNo = ""
    private var mOrderType = 0
    private lateinit var mAdapter: LogisticsAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = LogisticsAdapter()
        mAdapter.isStateViewEnable = true
        mAdapter.stateView =
            EmptyDataView(this).setText("暂无物流进度")

        mBinding.rvLogistics.layoutManager = LinearLayoutManager(this)
        mBinding.rvLogistics.adapter = mAdapter


        // The copied text is `shipperCode`, the same value the row shows after the shipper name.
        mAdapter.addOnItemChildClickListener(R.id.atvCopy) { _, _, position ->
            ClipboardUtils.copyText(mAdapter.items[position].shipperCode)
            ToastUtils.showTips("复制单号成功")
        }
    }

    override fun initData() {
        super.initData()
        // Missing extras fall back to "" and 0, so an intent without "OrderType" goes to the
        // general branch.
        mOrderNo = intent?.getStringExtra("OrderNo") ?: ""
        mOrderType = intent?.getIntExtra("OrderType", 0) ?: 0
        val shippingCompany = intent?.getStringExtra("ShippingCompany") ?: ""
        val shippingCode = intent?.getStringExtra("ShippingCode") ?: ""
        val mobile = intent?.getStringExtra("Mobile") ?: ""

        Log.e("11111", "$mOrderNo:$mOrderType")
        // Type -1 looks up a single waybill by company, code and phone and wraps the one result in
        // a list; type 4 uses the order-number-only query; every other type passes both the order
        // number and the type.
        when (mOrderType) {
            -1 -> {
                mViewModel.getLogistic(shippingCompany, shippingCode, mobile).observe(this) {
                    mAdapter.submitList(arrayListOf(it))
                }
            }

            4 -> {
                mViewModel.getLogisticInfo(mOrderNo).observe(this) {
                    Log.e("11111", GsonUtils.toJson(it))
                    mAdapter.submitList(it.list)
                }
            }

            else -> {
                mViewModel.getLogistics(mOrderNo, mOrderType).observe(this) {
                    mAdapter.submitList(it.list)
                }
            }
        }
    }
}
