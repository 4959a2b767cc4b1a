/*
 * Shows a paged, pull-to-refresh list of the user's sell orders for one order status, which is
 * passed in through newInstance. Refresh and load-more gestures set mPage and then call
 * getListData, which asks OrderViewModel for that page. The orderListData observer then replaces
 * or extends the adapter list depending on mPage, so mPage must be set before each request. An
 * "OrderSend" bus event and the first onResume both reload page 1. Tapping a row opens the order
 * detail, and the row's left button opens the logistics entry screen or the logistics viewer,
 * chosen by its label.
 */
package com.talnonex.user.order.sell

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.talnonex.common.model.OrderItem
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.R
import com.talnonex.user.databinding.LayoutSmartRefreshListBinding
import com.talnonex.user.order.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MySellFragment() :
    BaseMvvmFragment<LayoutSmartRefreshListBinding, OrderViewModel>() {
    companion object {
        /**
         * Stores the status under "order_status", the same key mOrderStatus reads back.
         */
        fun newInstance(orderStatus: String): MySellFragment {
            val args = Bundle()
            args.putString("order_status", orderStatus)
            val fragment = MySellFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mPage = 1

    /**
     * Lazy, so it is read after the arguments are attached; it falls back to "17" when no argument
     * or value was given.
     */
    private val mOrderStatus by lazy {
        arguments?.getString("order_status") ?: "17"
    }

    /**
     * The adapter gets the same status as the request, so its rows match the listed orders.
     */
    private val mAdapter: MySellAdapter by lazy {
        MySellAdapter(mOrderStatus)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mAdapter.apply {
            isStateViewEnable = true
            // The empty view appears while the adapter holds no items.
            stateView = EmptyDataView(requireContext()).setCorner().setText("暂无订单")
        }
        mBinding?.rvList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        initListener()
    }


    /**
     * Always sends the current mPage, so callers must set it first; the null and true are passed
     * unchanged to getOrderList.
     */
    fun getListData() {
        mViewModel.getOrderList(mPage, mOrderStatus, null, true)
    }

    private fun initListener() {
        mBinding?.srlList?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getListData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests one page past the last one, e.g. after pages 1 and 2 it requests 3.
                mPage++
                getListData()
            }

        })
        // The tapped item is cast to OrderItem and its orderNo is passed under "OrderNo".
        mAdapter.setOnDebouncedItemClick { adapter, _, position ->
            ARouter.getInstance().build("/user/activity/my_order")
                .withString("OrderNo", (adapter.items[position] as OrderItem).orderNo)
                .navigation()
        }
        mAdapter.addOnDebouncedChildClick(R.id.atvLeft) { _, view, position ->
            run {
                val button = view as AppCompatTextView
                // The button's current label picks the action; any other text does nothing.
                if (button.text == "立即发货") {
                    shipment(position)
                } else if (button.text == "查看物流") {
                    checkLogistics(position)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.orderListData.observe(this) {
            // Page 1 ends the refresh and replaces the list, while later pages end load-more and
            // append, with null appending nothing. Load-more stays enabled only when exactly 20
            // items arrive: 20 leaves it on, and 19 or null turns it off.
            if (mPage == 1) {
                mBinding?.srlList?.finishRefresh()
                mAdapter.submitList(it)
            } else {
                mBinding?.srlList?.finishLoadMore()
                mAdapter.addAll(it ?: listOf())
            }
            //如果超过一页，加载更多设为可用
            mBinding?.srlList?.setEnableLoadMore(it != null && it.size == 20)
        }
        // Any value posted on "OrderSend" reloads from page 1.
        LiveDataBus.get("OrderSend", String::class.java).observe(this) {
            mPage = 1
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirst comes from the base class; clearing it means only the first resume triggers this
        // load.
        if (isFirst) {
            isFirst = false
            mPage = 1
            getListData()
        }
    }

    private fun shipment(position: Int) {
        mAdapter.items.getOrNull(position)?.orderNo
        mAdapter.items.getOrNull(position)?.items?.get(0)

        // Forwards the order number and its first product; a missing quantity or price becomes 0
        // and a missing condition URL becomes an empty string.
        ARouter.getInstance()
            .build("/user/activity/write_logistics")
            .withInt("type", 1)
            .withString("order_no", mAdapter.items.getOrNull(position)?.orderNo)
            .withString(
                "ProductImage", mAdapter.items.getOrNull(position)?.items?.get(0)?.productImage)
            .withString(
                "ProductName", mAdapter.items.getOrNull(position)?.items?.get(0)?.productName)
            .withInt(
                "ProductQuantity",
                mAdapter.items.getOrNull(position)?.items?.get(0)?.productQuantity ?: 0
            )
            .withString("conditionUrl",mAdapter.items.getOrNull(position)?.items?.get(0)?.conditionUrl ?: "")
            .withLong("productPrice", (mAdapter.items.getOrNull(position)?.items?.get(0)?.productPrice ?: 0).toLong())
            .navigation()
    }

    private fun checkLogistics(position: Int) {

        // A missing orderType is sent as 0.
        ARouter.getInstance().build("/user/activity/check_logistics")
            .withString("OrderNo", mAdapter.items.getOrNull(position)?.orderNo)
            .withInt("OrderType",mAdapter.items.getOrNull(position)?.orderType ?: 0 )
            .navigation()
    }


}
