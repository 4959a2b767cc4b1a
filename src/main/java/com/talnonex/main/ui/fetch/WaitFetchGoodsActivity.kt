/*
 * Shows a paginated list of products waiting for pickup, and lets the user open product details,
 * logistics or customer service, or pay to redeem an item. The ViewModel supplies LiveData for the
 * products, pay types, addresses and payment parameters. The default address and the pay types are
 * cached in fields and handed to a WaitFetchPay popup when it opens. An address picked in the
 * address screen comes back through onActivityResult into that same popup. The chosen payment
 * method then starts either the Alipay or the WeChat SDK.
 */
package com.talnonex.main.ui.fetch

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.lxj.xpopup.XPopup
import com.talnonex.common.model.AddressItem
import com.talnonex.common.model.PayTypeResponse
import com.talnonex.common.model.PaymentParams
import com.talnonex.common.model.RedemptionProductItem
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.main.R
import com.talnonex.main.databinding.ActivityWaitFetchGoodsLayoutBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/** 待取货 */
class WaitFetchGoodsActivity : BaseMvvmActivity<ActivityWaitFetchGoodsLayoutBinding, WaitFetchGoodsViewModel>() {

    private val adapter by lazy { WaitFetchGoodsAdapter() }
    /**
     * Page to request next; a value of 1 means the response replaces the list instead of being
     * appended.
     */
    private var currentPage = 1

    /**
     * Filled from the address list on startup, or from the address screen's result, and passed to
     * each pay popup.
     */
    private var addressItem: AddressItem? = null
    /**
     * Loaded asynchronously, so a popup opened before the response arrives receives a null list.
     */
    private var payTypeResponse: PayTypeResponse? = null

    override fun initView(savedInstanceState: Bundle?) {

        initWidgets()

        initViewModel()

        initWidgetsEvent()
    }

    private fun initWidgetsEvent() {
        adapter.addOnItemChildClickListener(R.id.item_product_layout) { _, _, p ->
            val item = adapter.items[p] as RedemptionProductItem
            ARouter.getInstance().build("/main/activity/goods_details")
                .withString("product_id", item.productId)
                .navigation()
        }

        adapter.addOnItemChildClickListener(R.id.item_pay) { _, _, p ->
            val item = adapter.items[p] as RedemptionProductItem
            // A new popup is built on each tap and kept in payWindow so that onActivityResult can
            // update its address later.
            payWindow = WaitFetchPay(this)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(payWindow)
                .show()

            payWindow?.setUserSelectorAddress(addressItem)
            payWindow?.item = item
            payWindow?.setPayType(payTypeResponse?.list)
            payWindow?.setAddressClickListener {
                ARouter.getInstance().build("/user/activity/address")
                    .withBoolean("isSelect", true)
                    .navigation(this@WaitFetchGoodsActivity, 100)
            }
            payWindow?.setOnPayClickListener { appraisalNo, payMethod, addressId ->
                redemptionByPay(appraisalNo, payMethod, addressId)
            }

        }

        adapter.addOnItemChildClickListener(R.id.item_logistics_view) { _, _, p ->
            val item = adapter.items[p] as RedemptionProductItem

            ARouter.getInstance().build("/user/activity/check_logistics")
                .withString("OrderNo", item.appraisalNo)
                .withInt("OrderType", 4)
                .navigation()

        }

        adapter.addOnItemChildClickListener(R.id.item_customer) { view, pos, p ->
            openCustomer()
        }

        mBinding.titleBar.rightIcon.onClick {
            openCustomer()
        }
    }

    private fun openCustomer() {
        // The callback shows or hides the loading indicator; because of the safe call, no observer
        // is attached when the call returns null.
        mViewModel.getCustomerService {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }?.observe(this) {
            // A null result leaves the screen as it is and opens no web view.
            if (it == null)
                return@observe

            MainServiceProvider.toWebview(
                this@WaitFetchGoodsActivity,
                it.url,
                "蓝鲸客服"
            )
        }
    }

    private fun redemptionByPay(appraisalNo: String?, payMethod: String?, addressId: String?) {
        // Only "Alipay" and "Wxpay" start an SDK; any other method with parameters does nothing,
        // and loading is dismissed only when no parameters come back.
        mViewModel.redemptionByPay(appraisalNo, payMethod, addressId).observe(this) {
            if(it?.payParams != null) {
                if (payMethod == "Alipay") {
                    startAlipay(it.payParams?.access)
                } else if (payMethod == "Wxpay") {
                    startWxPay(it.payParams)
                }
            } else {
                dismissLoading()
            }
        }

    }

    private fun initWidgets() {

        mBinding.recycler.adapter = adapter

        // Pull-to-refresh resets to page 1, so the result replaces the adapter's list.
        mBinding.refresh.setOnRefreshListener {
            currentPage = 1
            redemptionProducts()
        }

        // Load-more advances the page first; for example, from page 2 it requests page 3 and
        // appends the items.
        mBinding.refresh.setOnLoadMoreListener {
            currentPage++
            redemptionProducts()
        }
    }

    private var payWindow: WaitFetchPay? = null

    private fun initViewModel() {

        mViewModel.payType().observe(this) {
            payTypeResponse = it
        }

        redemptionProducts()

        mViewModel.getAddressList()
            .observe(this) {
                // runCatching discards any exception from reading the response, leaving
                // addressItem as it was.
                kotlin.runCatching {
                    if (it.list.isNotEmpty()) {
                        // The first address with isDefault wins; for example, with [A, B(default),
                        // C] it picks B, and with no default it falls back to A; an empty list
                        // leaves addressItem unchanged.
                        for (address in it.list) {
                            if (address.isDefault) {
                                addressItem = address
                                break
                            }
                        }

                        if (addressItem == null) {
                            addressItem = it.list[0]
                        }
                    }
                }
            }
    }

    private fun redemptionProducts() {

        mViewModel.redemptionProducts(currentPage)
            .observe(this) {
                // Both finish calls are made because this load may have been triggered either by
                // refresh or by load-more.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()

                if (currentPage == 1) {
                    adapter.submitList(it.list)
                    // The empty view reflects only the first page; later pages never hide or show
                    // it.
                    mBinding.emptyLayout.isVisible = it.list.isNullOrEmpty()
                } else {
                    // An empty later page appends nothing and keeps the items already loaded.
                    if (!it.list.isNullOrEmpty()) {
                        adapter.addAll(it.list ?: arrayListOf())
                    }
                }
            }
    }

    @Suppress("DEPRECATION")
    private fun startAlipay(orderInfo: String?) {
        // payV2 blocks until the user finishes in Alipay, so it runs on the IO scope, and
        // handlePayResult runs there as well.
        ioScope.launch {
            val alipay = PayTask(this@WaitFetchGoodsActivity)
            val result = alipay.payV2(orderInfo, true)
            handlePayResult(result)
        }
    }

    /**
     * 处理支付结果
     *
     * @param result 支付结果
     */
    private fun handlePayResult(result: Map<String, String>) {
        when (result["resultStatus"]) {
            "9000" -> {
            }
            "6001" -> {
            }
            else -> {
            }
        }

        // Every key/value pair of the result map is written to the error log.
        result.forEach {
            LogUtil.e("${it.key}   ${it.value}")
        }
    }

    private fun startWxPay(paymentParams: PaymentParams?) {
        // Each PayReq field is copied from the server's payment parameters, with prepayId taken
        // from access and packageValue taken from payType.
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = paymentParams?.partnetId
        request.prepayId = paymentParams?.access
        request.packageValue = paymentParams?.payType
        request.nonceStr = paymentParams?.nonceStr
        request.timeStamp = paymentParams?.timeStamp
        request.sign = paymentParams?.sign

        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi.sendReq(request)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Android 13 and later use the typed getParcelableExtra overload; older versions use
            // the untyped one.
            addressItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("AddressItem", AddressItem::class.java)
            } else {
                data?.getParcelableExtra("AddressItem")
            }

            // If a pay popup was opened earlier, it is refreshed with the newly chosen address.
            payWindow?.setUserSelectorAddress(addressItem)
            payWindow?.initAddressWidgets()
        }
    }

    override fun onResume() {
        super.onResume()

        // This reloads from the first page each time the activity returns to the foreground.
        currentPage = 1
        // Since initView also loads page 1, the first launch requests that page twice.
        redemptionProducts()
    }
}
