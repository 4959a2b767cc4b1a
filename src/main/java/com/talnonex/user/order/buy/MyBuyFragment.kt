/*
 * Shows one tab of the user's purchase orders as a paged, pull-to-refresh list, and runs each
 * row's actions: close, delete, confirm receipt, view logistics and pay. Refresh and load-more set
 * mPage and then call getListData. The orderListData observer reads mPage to decide whether to
 * replace the list or append to it, so mPage must be set before each request. Payment runs
 * payOrder, then the createOrderData observer, which starts Alipay or WeChat Pay. After the
 * fragment resumes, onResume and the orderDetailsData observer poll the paid order until its
 * status settles. The pair then opens a result screen.
 */
package com.talnonex.user.order.buy

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.dialog.PaymentPopup
import com.talnonex.common.model.OrderItem
import com.talnonex.common.model.PaymentParams
import com.talnonex.common.view.EmptyDataView
import com.talnonex.framework.base.BaseMvvmFragment
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.user.R
import com.talnonex.user.databinding.LayoutSmartRefreshListBinding
import com.talnonex.user.order.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyBuyFragment : BaseMvvmFragment<LayoutSmartRefreshListBinding, OrderViewModel>() {

    /**
     * One-based page number. Refresh and the bus events reset it to 1, load-more increments it,
     * and the list observer reads it to tell a first page from a later one.
     */
    private var mPage = 1
    /**
     * Tab filter, replaced in initData by the "order_status" argument. getListData maps "-1" and
     * "100" to a null status, and onResume polls payments only when it is "0".
     */
    private var mOrderStatus: String? = "-1"

    private val mAdapter by lazy { MyBuyAdapter() }

    /**
     * Counts the order-detail polls that have not settled. onResume resets it to 0 before polling
     * starts.
     */
    private var mFrequency = 0

    /**
     * Order number being polled, copied from createOrderData in onResume and also passed to the
     * order page after polling.
     */
    private var mPayOrderNo = ""

    /**
     * Set by the payment popup to "Alipay" or "Wxpay". The createOrderData observer reads it to
     * pick the payment service, and it is also reported in analytics events.
     */
    private var mPaymentMethod = ""

    companion object {
        /**
         * The status is stored under "order_status", the same key initData reads back.
         */
        fun newInstance(orderStatus: String) = MyBuyFragment().apply {
            arguments = Bundle().apply {
                putString("order_status", orderStatus)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The state view shows EmptyDataView whenever the adapter holds no items.
        mAdapter.isStateViewEnable = true
        mAdapter.stateView = EmptyDataView(requireContext()).setCorner().setText("暂无订单")

        mBinding?.rvList?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        initListener()

    }

    /**
     * Example: status "100" sends (page, null, true), "-1" sends (page, null, false) and "3" sends
     * (page, "3", false).
     */
    fun getListData() {
        mViewModel.getOrderList(
            mPage,
            if (mOrderStatus == "-1" || mOrderStatus == "100") null else mOrderStatus, mOrderStatus == "100"
        )
    }

    private fun initListener() {
        //刷新列表
        mBinding?.srlList?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getListData()
            }

            // The page is incremented before the request, so the observer sees mPage > 1 and
            // appends the result.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getListData()
            }
        })

        //item点击
        mAdapter.setOnDebouncedItemClick { adapter, view, position ->
            ARouter.getInstance().build("/user/activity/my_order")
                .withString(
                    "OrderNo",
                    (adapter.items[position] as OrderItem).orderNo
                )
                .navigation()
        }

        //左边按钮点击
        mAdapter.addOnDebouncedChildClick(R.id.atvLeft) { _, v, position ->
            val atvItem = v as AppCompatTextView
            // The action is chosen by the button's shown text, so these strings must match the
            // labels the adapter sets exactly. Any other text does nothing.
            when {
                atvItem.text == "关闭订单" -> {
                    cancelOrder(position)
                }
                atvItem.text == "删除订单" -> {
                    deleteOrder(position)
                }
                atvItem.text == "查看物流" -> {
                    checkLogistics(position)
                }
            }
        }

        //右边按钮点击
        mAdapter.addOnDebouncedChildClick(R.id.atvRight) { _, v, position ->
            val atvItem = v as AppCompatTextView
            // As with the left button, the right button dispatches on its exact label. "查看物流" can
            // appear on either side.
            when {
                atvItem.text == "支付" -> {
                    payOrder(position)
                }

                atvItem.text == "查看物流" -> {
                    checkLogistics(position)
                }

                atvItem.text == "确认收货" -> {
                    confirmTaskOver(position)
                }
            }
        }

        // Any "UpdateList" bus event reloads from the first page. The fragment is the lifecycle
        // owner, so the observer is only active while the fragment is.
        LiveDataBus.get("UpdateList", Boolean::class.java).observe(this) {
            mPage = 1
            getListData()
        }
    }

    /**
     * Asks the user to confirm receipt. On confirmation it calls confirmOrder, then reloads the
     * list and tells other screens the order counts changed.
     */
    private fun confirmTaskOver(position: Int) {
        val orderItem = mAdapter.items[position]
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                CustomConfirmPopup(requireContext()).apply {
                    setData("确认收到货了吗?", "为保障售后权益，请检查无误后确认收货")
                    // The extra warning is added only when confirmTime is null or empty.
                    if (orderItem.confirmTime.isNullOrEmpty()) {
                        setSubContent("请注意您的包裹还未签收")
                    }
                    setListener({
                        showLoading()
                        mViewModel.confirmOrder(orderItem.orderNo) {
                            // The view model reports progress through this boolean: true shows
                            // loading and false hides it.
                            if (it) showLoading() else dismissLoading()
                        }.observe(this@MyBuyFragment) {
                            dismissLoading()
                            // getListData uses the current mPage here, not page 1.
                            getListData()
                            LiveDataBus.get("OrderNumber").post(true)
                        }
                    }, null)
                }
            )
            .show()
    }

    override fun initData() {
        mOrderStatus = arguments?.getString("order_status")
        // On page 1 the adapter's list is replaced. On later pages the result is appended, and a
        // null result is treated as an empty list.
        mViewModel.orderListData.observe(this) { result ->
            if (mPage == 1) {
                mBinding?.srlList?.finishRefresh()
                mAdapter.submitList(result)
            } else {
                mBinding?.srlList?.finishLoadMore()
                mAdapter.addAll(result ?: mutableListOf())
            }
            // Load-more stays on only when a page returns exactly 20 items. For example, 20
            // enables it, while 13 or null disables it.
            mBinding?.srlList?.setEnableLoadMore(result != null && result.size == 20)

        }

        // When paymentParams is present, loading stays visible while the payment app runs. Without
        // params the loading dismisses at once and no payment starts.
        mViewModel.createOrderData.observe(this) {
            if (it?.paymentParams != null) {
                if (mPaymentMethod == "Alipay") {
                    // Alipay takes only the access string as its order info.
                    startAlipay(it.paymentParams.access)
                } else if (mPaymentMethod == "Wxpay") {
                    startWxPay(it.paymentParams)
                }
            } else {
                dismissLoading()
            }
        }

        mViewModel.orderDetailsData.observe(this) {
            // Clearing the order number stops onResume from starting a second polling round on a
            // later resume.
            mViewModel.createOrderData.value?.orderNo = ""
            when {
                // orderStatus 8 or payStatus 2 goes to the completion page. deliveryMode 2 passes
                // index 3 (待提货), any other value passes 2 (待发货).
                it?.orderStatus == 8 || it?.payStatus == 2 -> {
                    setEvent(
                        "payment_click",
                        "paymentMethod",
                        mPaymentMethod,
                        "isSuccess",
                        true,
                        "orderID",
                        it.orderNo
                    )
                    dismissLoading()
                    ARouter.getInstance().build("/user/activity/payment_completion")
                        .withInt("index", if (it.deliveryMode == 2) 3 else 2)
                        .navigation()
                }

                // payStatus 3 or 4 ends polling and opens the order page for mPayOrderNo instead
                // of the completion page.
                it?.payStatus == 3 || it?.payStatus == 4 -> {
                    setEvent(
                        "payment_click",
                        "paymentMethod",
                        mPaymentMethod,
                        "isSuccess",
                        true,
                        "orderID",
                        it.orderNo
                    )
                    dismissLoading()
                    ARouter.getInstance().build("/user/activity/my_order")
                        .withString("OrderNo", mPayOrderNo)
                        .navigation()
                }

                else -> {
                    // Trace: results 1 to 5 each schedule another query 2000 ms later. The sixth
                    // unsettled result falls through to the order page, so polling lasts roughly
                    // ten seconds at most.
                    mFrequency++
                    if (mFrequency <= 5) {
                        // Because it runs in lifecycleScope, a pending delayed query is cancelled
                        // if the fragment is destroyed.
                        lifecycleScope.launch {
                            delay(2000)
                            mViewModel.getOrderDetails(
                                mPayOrderNo
                            )
                        }
                    } else {
                        // Once polling gives up, the event still records isSuccess true before the
                        // app navigates.
                        setEvent(
                            "payment_click",
                            "paymentMethod",
                            mPaymentMethod,
                            "isSuccess",
                            true,
                            "orderID",
                            it?.orderNo
                        )
                        dismissLoading()
                        ARouter.getInstance().build("/user/activity/my_order")
                            .withString(
                                "OrderNo",
                                mPayOrderNo
                            )
                            .navigation()
                    }
                }
            }
        }

        // Like "UpdateList", this reloads from the first page.
        LiveDataBus.get("orderRefresh", Boolean::class.java).observe(this) {
            mPage = 1
            getListData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads page 1, so each tab fetches its data only when first shown.
        if (isFirst) {
            isFirst = false
            mPage = 1
            getListData()
        }


        // After returning from a payment app, createOrderData still holds the order number,
        // because only the orderDetailsData observer clears it. So the list reloads, and polling
        // starts on the "0" tab only.
        if (mViewModel.createOrderData.value?.orderNo?.isNotEmpty() == true) {
            mPage = 1
            getListData()
            if (mOrderStatus == "0") {
                mPayOrderNo = mViewModel.createOrderData.value?.orderNo ?: ""
                mFrequency = 0
                mViewModel.getOrderDetails(mPayOrderNo)
            } else {
                // On other tabs no polling runs, so the loading shown by payOrder is dismissed
                // here.
                dismissLoading()
            }
        }

    }

    private fun startAlipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs in a coroutine on ioScope. Passing
        // true asks the SDK to show its own loading view.
        ioScope.launch {
            // 构造 PayTask 对象
            val alipay = PayTask(activity)
            // 调用 payV2 接口进行支付
            val result = alipay.payV2(orderInfo, true)
            // Each key and value of the result map is logged. The status branches themselves take
            // no action.
            handlePayResult(result)
        }
    }

    private fun startWxPay(paymentParams: PaymentParams) {
        // 实现微信支付逻辑
        val req = PayReq()
        req.appId = paymentParams.appId

        // partnerId comes from the params' partnetId field.
        req.partnerId = paymentParams.partnetId
        // prepayId is filled from access, the same field that Alipay uses as its order string.
        req.prepayId = paymentParams.access
        req.packageValue = paymentParams.packageValue
        req.nonceStr = paymentParams.nonceStr
        req.timeStamp = paymentParams.timeStamp
        req.sign = paymentParams.sign

        // sendReq hands off to WeChat and returns no outcome here. The fragment learns the result
        // through the polling in onResume.
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(activity, req.appId)
        msgApi.sendReq(req)
    }

    private fun handlePayResult(result: Map<String, String>) {
        when (result["resultStatus"]) {
            "9000" -> {
                // 支付成功
            }

            "6001" -> {
                // 支付取消
            }

            else -> {
                // 支付失败
            }
        }
        result.onEach {
            LogUtil.e("${it.key}   ${it.value}")
        }
    }

    /**
     * Builds an analytics event with up to three key–value pairs. A pair with a null or empty key
     * is skipped, and each value is stored as its toString(), so a null value becomes "null".
     * Example: setEvent("payment_click", "orderAmount", "12.5") sends {orderAmount=12.5}.
     */
    fun setEvent(
        type: String,
        key: String? = "", value: Any? = "", key2: String? = "", value2: Any? = "",
        key3: String? = "", value3: Any? = ""
    ) {
        val map = HashMap<String, String>()

        if (!key.isNullOrEmpty()) {
            map[key] = value.toString()
        }
        if (!key2.isNullOrEmpty()) {
            map[key2] = value2.toString()
        }
        if (!key3.isNullOrEmpty()) {
            map[key3] = value3.toString()
        }
        // Reports the event to Umeng analytics, then logs the same fields.
        MobclickAgent.onEvent(requireContext(), type, map)
        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value    key2:$key2  value2:$value2    key:$key3  value:$value3")
    }

    private fun cancelOrder(position: Int) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                CustomConfirmPopup(requireContext()).apply {
                    setData("您确认要关闭订单吗？", "交易取消后，如有需要，请您重新下单。")
                    setListener({
                        // Only a non-null result counts as success. On success the list reloads
                        // from page 1 and "OrderNumber" is posted for other screens.
                        mViewModel.cancelOrder(mAdapter.items[position].orderNo) {
                            if (it) {
                                showLoading()
                            } else {
                                dismissLoading()
                            }
                        }.observe(this@MyBuyFragment) {
                            if (it != null) {
                                ToastUtils.showTips("关闭订单成功")
                                mPage = 1
                                getListData()
                                LiveDataBus.get("OrderNumber").post(true)
                            }
                        }
                    }, null)
                }
            )
            .show()
    }

    private fun payOrder(position: Int) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                PaymentPopup(requireContext()).apply {
                    // The popup shows the order's amount. onSelect reports 0 for Alipay and 1 for
                    // WeChat Pay, and other positions leave mPaymentMethod unchanged.
                    setData(mAdapter.items[position].paymentAmount, object : OnCustomSelectListener {
                        override fun onSelect(pos: Int) {
                            if (pos == 0) {
                                mPaymentMethod = "Alipay"
                            } else if (pos == 1) {
                                mPaymentMethod = "Wxpay"
                            }
                            // This loading stays visible until the createOrderData observer,
                            // onResume or the polling observer dismisses it.
                            showLoading()
                            setEvent(
                                "payment_click", "orderAmount",
                                mAdapter.items[position].paymentAmount.toString()
                            )
                            // The response arrives through the createOrderData observer, which
                            // starts the chosen payment service.
                            mViewModel.payOrder(mAdapter.items[position].orderNo, mPaymentMethod)
                        }
                    })
                }
            )
            .show()
    }

    /**
     * Deletes after confirmation. On success it removes the row locally instead of reloading the
     * list.
     */
    private fun deleteOrder(position: Int) {
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                CustomConfirmPopup(requireContext()).apply {
                    setData("确定删除订单？", "删除后无法恢复，请谨慎操作")
                    setListener({
                        mViewModel.deleteOrder(mAdapter.items[position].orderNo) {
                            if (it) {
                                showLoading()
                            } else {
                                dismissLoading()
                            }
                        }.observe(this@MyBuyFragment) {
                            if (it != null) {
                                ToastUtils.showTips("删除订单成功")
                                // The position is the one captured when the row's button was
                                // clicked.
                                mAdapter.removeAt(position)
                                LiveDataBus.get("OrderNumber").post(true)
                            }
                        }
                    }, null)
                }
            )
            .show()
    }

    /**
     * Opens the logistics screen with the row's order number and order type.
     */
    private fun checkLogistics(position: Int) {
        ARouter.getInstance()
            .build("/user/activity/check_logistics")
            .withString("OrderNo", mAdapter.items[position].orderNo)
            .withInt("OrderType", mAdapter.items[position].orderType)
            .navigation()
    }

}
