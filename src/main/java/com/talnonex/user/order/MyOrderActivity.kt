/*
 * Shows one order's details to either the buyer or the seller, and runs the order actions: paying,
 * closing, deleting, confirming receipt or pickup, shipping and after-sale requests. The screen
 * fetches the details in onResume, and the orderDetailsData observer passes them to setUi. setUi
 * keeps the data in detailsData, fills the views and sets the labels of the two action buttons
 * from orderStatus. The click handlers then branch on those exact label strings, so a label and
 * its handler must change together. Payment runs through createOrderData, which starts the Alipay
 * or WeChat SDK by mPaymentMethod; the details observer and onResume then redirect or refresh once
 * that order number exists.
 */
package com.talnonex.user.order

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.dialog.PaymentPopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.common.model.PaymentParams
import com.talnonex.common.model.ServiceFeeItem
import com.talnonex.common.permission.PermissionInterceptor
import com.talnonex.common.provider.LoginServiceProvider
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.checkVisible
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.mainScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.LiveDataBus
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.framework.weights.Interval
import com.talnonex.user.R
import com.talnonex.user.databinding.ActivityMyOrderBinding
import com.talnonex.user.databinding.ItemGoodsServiceBinding
import com.talnonex.user.order.buy.MyBuyGoodsAdapter
import com.talnonex.user.order.popup.ApplyAfterSalePopup
import com.talnonex.user.order.popup.CheckAfterSalePopup
import com.talnonex.user.order.viewmodel.OrderViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One screen per order number, taken from the "OrderNo" extra. Most actions end by calling
 * getOrderDetails again, which sends the result back through setUi. Several actions also post
 * "OrderNumber", "UpdateList" or "orderRefresh" on LiveDataBus so other screens can reload.
 */
class MyOrderActivity : BaseMvvmActivity<ActivityMyOrderBinding, OrderViewModel>() {
    /**
     * Set on each details update by comparing the logged-in id with the order's userId. If the
     * login info is null, its id is null, so the flag is true whenever userId is not null. It
     * changes the amounts, labels and buttons that setUi shows.
     */
    private var isSeller = false
    /**
     * Empty when the extra is missing. Every view-model request and route here uses it as the
     * order key.
     */
    var mOrderNo = ""
    /**
     * Compared with "Alipay" and "Wxpay" when createOrderData arrives. It is also sent as the
     * paymentMethod value of the payment_click event.
     */
    var mPaymentMethod = ""
    /**
     * Holds the payment countdown from updateCountdown. The details observer cancels it while it
     * is active, before setUi may start a new one.
     */
    private var interval: Interval? = null
    /**
     * Written only by setUi, and read by the click handlers for the amount, phone, carrier code,
     * order type and first item. It stays null until the first details arrive.
     */
    var detailsData: OrderDetailsData? = null
    private lateinit var mMyBuyGoodsAdapter: MyBuyGoodsAdapter
    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pushes the title bar below the status bar, since ImmersionBar draws the page under it.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // An absent extra leaves an empty order number rather than null.
        mOrderNo = intent?.getStringExtra("OrderNo") ?: ""
        mMyBuyGoodsAdapter = MyBuyGoodsAdapter()
        mBinding.rvOrderGoods.adapter = mMyBuyGoodsAdapter
        initListener()
        // The loading view stays up until the orderDetailsData observer dismisses it. The first
        // fetch is started by onResume, not here.
        showLoading()
        // runCatching swallows any exception thrown while registering the bus observer, so the
        // screen still opens.
        runCatching {
            // Another screen posts "UpdateOrderDetails" after logistics are submitted. This screen
            // then shows a toast and fetches the details again.
            LiveDataBus.get("UpdateOrderDetails", Boolean::class.java).observe(this@MyOrderActivity) {
                ToastUtils.showTips("提交物流成功")
                mViewModel.getOrderDetails(mOrderNo)
            }
        }
    }

    /**
     * Fetches the details and the return reasons together. The return reasons must be loaded
     * before the after-sale popup can open.
     */
    private fun getOrderInfo() {
        mViewModel.getOrderDetails(mOrderNo)
        mViewModel.getOrderReturnReason(mOrderNo)
    }

    override fun initData() {
        super.initData()
        // Every details fetch ends here, including the refreshes after actions and after the
        // countdown. The adapter's status is set before setUi submits the items.
        mViewModel.orderDetailsData.observe(this@MyOrderActivity) { orderDetailsData ->
            mMyBuyGoodsAdapter.orderStatus = orderDetailsData?.orderStatus
            dismissLoading()
            // Example: login id 5 and userId 5 give a buyer view; login id 5 and userId 9 give a
            // seller view.
            isSeller = LoginServiceProvider.getLoginInfo()?.id != orderDetailsData?.userId
            mMyBuyGoodsAdapter.isSeller( isSeller)
            // This redirect only happens after createOrder has produced an order number on this
            // screen. Opening an order that is already paid renders it normally. Pickup orders
            // (deliveryMode 2) open the completion page with index 3 (待提货); all others use 2.
            if (orderDetailsData != null && (orderDetailsData.orderStatus==8 || orderDetailsData.payStatus==2)&& !mViewModel.createOrderData.value?.orderNo.isNullOrEmpty()){
                // The three keys and values follow the String-only rule of setEvent.
                setEvent("payment_click","paymentMethod",mPaymentMethod,"isSuccess","true","orderID",orderDetailsData.orderNo)
                ARouter.getInstance().build("/user/activity/payment_completion").withInt("index", if (orderDetailsData.deliveryMode==2) 3 else 2).navigation()
                finish()
                return@observe
            }
            // Cancels the running countdown so the one setUi may start does not tick over it.
            if (interval?.getState() == Interval.IntervalStatus.STATE_ACTIVE) {
                interval?.cancel()
            }
            setUi(orderDetailsData)
        }
        // Produced once a payment method is chosen. With parameters present, the matching SDK is
        // launched and loading stays up. Without them, the loading view is dismissed.
        mViewModel.createOrderData.observe(this@MyOrderActivity){
            if (it?.paymentParams!=null){
                if (mPaymentMethod== "Alipay"){
                    // The same access field is the Alipay order string here and the WeChat
                    // prepayId in startWxPay.
                    startAlipay(it.paymentParams.access)
                }else if (mPaymentMethod == "Wxpay"){
                    startWxPay(it.paymentParams)
                }
            }else{
                dismissLoading()
            }
        }
    }

    fun initListener() {
        // The cast assumes every adapter item is an OrderGoodsItem. The row opens that product's
        // detail page.
        mMyBuyGoodsAdapter.setOnDebouncedItemClick { adapter, _, position ->
            ARouter.getInstance().build("/main/activity/goods_details").withString("product_id", (adapter.items[position] as OrderGoodsItem).productId).navigation()
        }
        //申请售后
        mMyBuyGoodsAdapter.addOnDebouncedChildClick(R.id.atvApplyAfterSales) { adapter, _, position ->
            if (mViewModel.returnReasonData.value != null) {
                // Opens only after getOrderReturnReason has filled returnReasonData; taps before
                // that do nothing. The listener gets the adapter and row position for the row it
                // acts on.
                val popup = ApplyAfterSalePopup(this@MyOrderActivity)
                popup.setData(mViewModel.returnReasonData.value?:ArrayList(),AfterSaleListener(this@MyOrderActivity,adapter,position))
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
        }
        //查看售后进度
        mMyBuyGoodsAdapter.addOnDebouncedChildClick(R.id.atvExplain) { adapter, _, position ->
            mViewModel.getAfterSaleProgress((adapter.items[position] as OrderGoodsItem).returnOrderId) {
                // The callback receives true when the request starts and false when it ends, and
                // it drives the loading view. The same pattern is used for every view-model
                // request below.
                if (it){
                    showLoading()
                }else{
                    dismissLoading()
                }
            }.observe(
                this@MyOrderActivity,
            ) {
                // A null result shows nothing.
                if (it == null){
                    return@observe
                }
                // The fetched progress is filled in with the row's return status, return order id
                // and refund type, plus the order's confirmTime (empty if unknown), before the
                // popup shows it.
                val popup = CheckAfterSalePopup(this@MyOrderActivity)
                popup.setData(it.apply {
                    status = (adapter.items[position] as OrderGoodsItem).returnStatus
                    returnOrderId = (adapter.items[position] as OrderGoodsItem).returnOrderId
                    refundType= (adapter.items[position] as OrderGoodsItem).refundType
                    confirmTime = detailsData?.confirmTime?:""
                },AfterSaleActionListener(this@MyOrderActivity,adapter,position,popup))
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
        }
        mBinding.atvFirst.onClick{
            // The request may return null, and the safe call then skips observing. A non-null url
            // opens in the web view with a fixed title.
            mViewModel.getCustomerService {
                if (it){
                    showLoading()
                }else{
                    dismissLoading()
                }
            }?.observe(this@MyOrderActivity){
                if (it == null){
                    return@observe
                }
                MainServiceProvider.toWebview(this@MyOrderActivity, it.url, "示例商城客服")
            }
        }
        // Branches on the label that setUi gave this button. The three labels are close order
        // (status 0), delete order (statuses 3 to 7 with no after-sale) and view logistics.
        mBinding.atvSecond.onClick {
            /**
             * 关闭订单
             */
            if (mBinding.atvSecond.text=="关闭订单") {
                // The request runs only when the dialog is confirmed; the second listener argument
                // is null.
                val popup = CustomConfirmPopup(this@MyOrderActivity)
                popup.setData("您确认要关闭订单吗？","交易取消后，如有需要，请您重新下单。")
                popup.setListener({
                    mViewModel.cancelOrder(mOrderNo) {
                        if (it){
                            showLoading()
                        }else{
                            dismissLoading()
                        }
                    }.observe(this@MyOrderActivity){
                        // A null result means failure and is ignored. On success, the details
                        // reload and the list screens are told to refresh.
                        it?.apply {
                            ToastUtils.showTips("关闭订单成功")
                            showLoading()
                            mViewModel.getOrderDetails(mOrderNo)
                            LiveDataBus.get("OrderNumber").post(true)
                            LiveDataBus.get("UpdateList").post(true)

                        }
                    }
                }, null)
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
            /**
             * 删除订单
             */
            else if (mBinding.atvSecond.text=="删除订单") {
                val popup = CustomConfirmPopup(this@MyOrderActivity)
                popup.setData("确定删除订单？","删除后无法恢复，请谨慎操作")
                popup.setListener({
                    mViewModel.deleteOrder(mOrderNo) {
                        if (it){
                            showLoading()
                        }else{
                            dismissLoading()
                        }
                    }.observe(this@MyOrderActivity){
                        // After a delete there is nothing left to show, so the screen posts the
                        // refresh events and closes.
                        it?.apply {
                            ToastUtils.showTips("删除订单成功")
                            LiveDataBus.get("OrderNumber").post(true)
                            LiveDataBus.get("UpdateList").post(true)
                            finish()
                        }
                    }
                }, null)
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
            /**
             * 查看物流
             */
            else if (mBinding.atvSecond.text=="查看物流") {
                // The order type defaults to 0 when the details have not loaded.
                ARouter.getInstance().build("/user/activity/check_logistics").withString("OrderNo",mOrderNo).withInt("OrderType",detailsData?.orderType?:0).navigation()

            }
        }
        // Branches on the label setUi gave this button: pay, view logistics, confirm receipt,
        // confirm pickup or ship now.
        mBinding.atvThird.onClick {
            /**
             * 立即支付
             */
            if (mBinding.atvThird.text=="支付") {
                // The chosen method reaches mPaymentMethod and createOrderData through the
                // listener.
                val popup = PaymentPopup(this@MyOrderActivity)
                // A missing amount shows as 0. The listener pays this order with the chosen method.
                popup.setData(detailsData?.paymentAmount?:0, PaymentSelectListener(this@MyOrderActivity))
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
            /**
             * 查看物流
             */
            else if (mBinding.atvThird.text=="查看物流") {
                ARouter.getInstance().build("/user/activity/check_logistics").withString("OrderNo",mOrderNo).withInt("OrderType",detailsData?.orderType?:0).navigation()

            }
            /**
             * 确认收货
             */
            else if (mBinding.atvThird.text=="确认收货") {
               // The confirmation dialog and the request live in confirmTaskOver.
               confirmTaskOver()
            }
            /**
             * 确认取货
             */
            else if (mBinding.atvThird.text=="确认取货") {
                // The third setData argument sets the confirm button text.
                val popup = CustomConfirmPopup(this@MyOrderActivity)
                popup.setData("是否取货完成？","请务必确认您到手的商品与您购买的商品一致，确认取货后不支持退换货。","确定")
                popup.setListener({
                    mViewModel.confirmPickup(mOrderNo) {
                        if (it){
                            showLoading()
                        }else{
                            dismissLoading()
                        }
                    }.observe(this@MyOrderActivity){
                        // Only a non-null result counts as success. The details then reload, which
                        // re-renders the buttons for the new status.
                        it?.apply {
                            ToastUtils.showTips("确认取货成功")
                            showLoading()
                            mViewModel.getOrderDetails(mOrderNo)
                        }
                    }
                }, null)
                XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
            }
            /**
             * 立即发货
             */
            else if (mBinding.atvThird.text=="立即发货") {
                // Ship now sends only the first item's image, name, quantity, condition URL and
                // price to the logistics form, with type 1. The get(0) call assumes the items list
                // is not empty.
                detailsData?.items?.get(0)?.apply {
                    ARouter.getInstance().build("/user/activity/write_logistics").withInt("type",1).withString("order_no",mOrderNo).withString("ProductImage",productImage).withString("ProductName",productName).withInt("ProductQuantity",productQuantity).withString("conditionUrl",conditionUrl).withLong("productPrice",productPrice).navigation()
                }
            }
        }
        mBinding.atvCopyLogistics.onClick{
            // Copies the carrier code from the last loaded details, which can be null before the
            // first load.
            ClipboardUtils.copyText(detailsData?.shipperCode)
            ToastUtils.showTips("复制成功")
        }
        mBinding.atvCheckLogistics.onClick{
            ARouter.getInstance().build("/user/activity/check_logistics").withString("OrderNo",mOrderNo).withInt("OrderType",detailsData?.orderType?:0).navigation()
        }
        mBinding.atvCopyOrderNumber.onClick{
            // Copies the shown text, which setUi sets to the order number.
            ClipboardUtils.copyText(mBinding.atvOrderNumber.text)
            ToastUtils.showTips("复制成功")
        }
        mBinding.atvUnfoldOrHide.onClick{
            // Toggles the extra time rows. The text and icon are then read back from the new
            // visibility, so all three stay in sync.
            mBinding.clTime.visibility = if (mBinding.clTime.visibility== View.VISIBLE) View.GONE else View.VISIBLE
            mBinding.atvUnfoldOrHide.text = if (mBinding.clTime.visibility== View.VISIBLE) "收起" else "查看更多"
            mBinding.atvUnfoldOrHide.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,if (mBinding.clTime.visibility== View.VISIBLE) ContextCompat.getDrawable(this@MyOrderActivity, R.mipmap.ic_order_hide_away) else ContextCompat.getDrawable(this@MyOrderActivity, R.mipmap.ic_order_unfold),null)

        }
        mBinding.atvShopPhone.onClick{
            // CALL_PHONE is needed because ACTION_CALL dials at once instead of opening the
            // dialer.
            XXPermissions.with(this@MyOrderActivity)
                    // 申请单个权限
                    .permission(Manifest.permission.CALL_PHONE)
                    // 设置权限请求拦截器（局部设置）
                     .interceptor(PermissionInterceptor())
                    .request(object : OnPermissionCallback {
                        override fun onGranted( permissions: MutableList<String>, all: Boolean) {
                            // 拨打店铺电话
                            val intent = Intent(
                                Intent.ACTION_CALL,
                                Uri.parse("tel:" + detailsData?.phone)
                            )
                            startActivity(intent)


                        }

                        override fun onDenied( permissions: MutableList<String>, never: Boolean) {
                            // never means the permission was denied permanently. The app then
                            // sends the user to its system permission page, since asking again
                            // would not show a dialog.
                            if (never) {
                                ToastUtils.showTips("被永久拒绝授权，请手动授予电话权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@MyOrderActivity, permissions)
                            } else {
                                ToastUtils.showTips("获取电话权限失败")
                            }
                        }
                    })
        }
    }
    private fun confirmTaskOver(){
        val popup = CustomConfirmPopup(this@MyOrderActivity)
        popup.setData("确认收到货了吗?","为保障售后权益，请检查无误后确认收货")
        // An empty confirmTime adds a note to the dialog that the parcel has not been signed for
        // yet.
        if (detailsData?.confirmTime.isNullOrEmpty()) {
            popup.setSubContent("请注意您的包裹还未签收")
        }
        popup.setListener({
            // Loading is shown here and again by the start callback. The observer dismisses it.
            showLoading()
            mViewModel.confirmOrder(mOrderNo) {
                if (it) showLoading() else dismissLoading()
            }.observe(this@MyOrderActivity) {
                dismissLoading()
                getOrderInfo()
                LiveDataBus.get("OrderNumber").post(true)
                LiveDataBus.get("orderRefresh").post(true)
            }
        }, null)
        XPopup.Builder(this@MyOrderActivity).isDestroyOnDismiss(true).asCustom(popup).show()
    }
    @SuppressLint("SetTextI18n")
    private fun setUi(orderDetailsData: OrderDetailsData?){
        // Stored before the null check, so null details also clear the cached copy the handlers
        // read.
        detailsData = orderDetailsData
        orderDetailsData?.apply {
            mBinding.atvOrderStatus.text = this@apply.orderStatusName
            // Only status 0 (awaiting payment) shows the live countdown. Other statuses show the
            // server's description text.
            if (this@apply.orderStatus==0){
                updateCountdown(this@apply.payCountdown)
            }else{
                mBinding.atvOrderStatusDescription.text = this@apply.orderStatusDesc
            }
            mMyBuyGoodsAdapter.submitList(this@apply.items)
            // Amounts go through PriceUtils.convertPrice before display. Each discount row shows
            // only when its amount is above 0, so 0 hides the row.
            mBinding.atvGoodsSellingPrice.text = "¥"+ PriceUtils.getInstance().convertPrice(this@apply.orderAmount)
            //满减
            mBinding.fullDiscount.visibility = if (this@apply.fullReductionDiscountAmount>0) View.VISIBLE else View.GONE
            mBinding.atvFullDiscount.visibility = if (this@apply.fullReductionDiscountAmount>0) View.VISIBLE else View.GONE
            mBinding.atvFullDiscount.text = "-¥"+ PriceUtils.getInstance().convertPrice(this@apply.fullReductionDiscountAmount)
            //优惠券
            mBinding.goodsDiscountCoupon.visibility = if (this@apply.couponDiscount>0) View.VISIBLE else View.GONE
            mBinding.atvGoodsDiscountCoupon.visibility = if (this@apply.couponDiscount>0) View.VISIBLE else View.GONE
            mBinding.atvGoodsDiscountCoupon.text = "-¥"+ PriceUtils.getInstance().convertPrice(this@apply.couponDiscount)
            //平台补贴
            if (isSeller){
                mBinding.platformSubsidies.visibility = if (this@apply.platformCouponDiscount>0) View.VISIBLE else View.GONE
                mBinding.atvPlatformSubsidies.visibility = if (this@apply.platformCouponDiscount>0) View.VISIBLE else View.GONE
                mBinding.atvPlatformSubsidies.text = "+¥"+ PriceUtils.getInstance().convertPrice(this@apply.platformCouponDiscount)
            }
            // Example: seller gives "预计到手金额" with sellRevenue; buyer with payStatus 2 or 4 gives
            // "实付款"; any other buyer gives "应付款". The buyer lines use paymentAmount.
            mBinding.goodsPaymentAmount.text = if (isSeller) "预计到手金额" else if (this@apply.payStatus==2 || this@apply.payStatus==4)"实付款" else "应付款"
            mBinding.atvGoodsPaymentAmount.text =  if (isSeller) "¥"+ PriceUtils.getInstance().convertPrice(this@apply.sellRevenue) else "¥"+ PriceUtils.getInstance().convertPrice(this@apply.paymentAmount)
            // 配送方式
            if(!isSeller){
                mBinding.goodsPaymentType.visibility = if (this@apply.payStatus==2 || this@apply.payStatus==4)View.VISIBLE else View.GONE
                mBinding.atvGoodsPaymentType.visibility = if (this@apply.payStatus==2 || this@apply.payStatus==4)View.VISIBLE else View.GONE
                mBinding.atvGoodsPaymentType.text = this@apply.paymentPlatform
                mBinding.delivery.visibility = View.VISIBLE
                mBinding.atvDelivery.visibility = View.VISIBLE
                mBinding.atvDelivery.text =   if (this@apply.deliveryMode==2) "到店取货" else "快递配送"
                mBinding.clShop.visibility = if (this@apply.deliveryMode==2) View.VISIBLE else View.GONE
                mBinding.clReceiving.visibility = if (this@apply.deliveryMode==2) View.GONE else View.VISIBLE
                mBinding.atvReceivingAddress.text = this@apply.address
                mBinding.atvConsignee.text = this@apply.nameAndMobile
                mBinding.atvShopAddress.text = this@apply.address
                mBinding.atvShopPhone.text = this@apply.phone
                mBinding.atvAppointmentTime.text = this@apply.pickupTime
            }else{
                // Seller view. A pickup order shows only the appointment time of the shop block,
                // with the phone and address rows hidden. Service fees are always shown as a
                // deduction.
                if (this@apply.deliveryMode==2) {
                    // go to the store pick up
                    mBinding.clShop.checkVisible(true)
                    mBinding.atvAppointmentTime.text = this@apply.pickupTime
                    mBinding.shopPhone.visibility = View.GONE
                    mBinding.atvShopPhone.visibility = View.GONE
                    mBinding.shopAddress.visibility = View.GONE
                    mBinding.atvShopAddress.visibility = View.GONE
                }
                mBinding.goodsService.visibility = View.VISIBLE
                mBinding.atvGoodsService.visibility = View.VISIBLE
                mBinding.atvGoodsService.text = "-¥"+ PriceUtils.getInstance().convertPrice(this@apply.serviceFee)
                // A new adapter is built for each render. An empty fee list leaves the list's
                // visibility unchanged.
                if (this@apply.serviceFeeItems.isNotEmpty()){
                    mBinding.rvGoodsService.visibility = View.VISIBLE
                    val goodsServiceAdapter = GoodsServiceAdapter()
                    mBinding.rvGoodsService.adapter = goodsServiceAdapter
                    goodsServiceAdapter.submitList(this@apply.serviceFeeItems)
                }
            }
            //物品订单编号
            mBinding.atvOrderNumber.text =this@apply.orderNo
            mBinding.atvCreateTime.text =this@apply.createTime
            // The expand toggle shows when a pay time or close time exists. Each time row below is
            // shown only when its string is not empty.
            mBinding.atvUnfoldOrHide.visibility = if (this@apply.payTime.isNotEmpty()||this@apply.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
            //付款时间
            mBinding.paymentTime.visibility = if (this@apply.payTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvPaymentTime.visibility = if (this@apply.payTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvPaymentTime.text = this@apply.payTime
            //发货时间
            mBinding.deliveryTime.visibility = if (this@apply.shippingTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvDeliveryTime.visibility = if (this@apply.shippingTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvDeliveryTime.text = this@apply.shippingTime
            //完成时间
            mBinding.completionTime.visibility = if (this@apply.confirmTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvCompletionTime.visibility = if (this@apply.confirmTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvCompletionTime.text = this@apply.confirmTime
            //关闭时间
            mBinding.closeTime.visibility = if (this@apply.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvCloseTime.visibility = if (this@apply.closeTime.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.atvCloseTime.text = this@apply.closeTime
            //物流信息
            mBinding.clLogistics.visibility = if (this@apply.shipperCode.isNotEmpty()) View.VISIBLE else View.GONE
            if (this@apply.shipperCode.isNotEmpty()){
                mBinding.aivLogistics.setUrl(this@apply.shipperImg)
                mBinding.atvLogistics.text = this@apply.express
                mBinding.atvLogisticsInformation.text = if (this@apply.trackInfo.isEmpty()) "" else this@apply.trackInfo[0].acceptStation
                mBinding.atvLogisticsTime.text = if (this@apply.trackInfo.isEmpty()) "" else this@apply.trackInfo[0].acceptTime
            }
            // Sets the two action buttons by status. Example: status 3 with afterSaleStatus 1 and
            // orderType 3 hides both buttons. Status 3 with afterSaleStatus 0 and orderType 1
            // shows delete order and view logistics.
            when(this@apply.orderStatus){
                //等待支付
                0->{
                    mBinding.atvSecond.text = "关闭订单"
                    mBinding.atvSecond.visibility = View.VISIBLE
                    mBinding.atvThird.text = "支付"
                    mBinding.atvThird.visibility = View.VISIBLE
                }
                //等待发货
                1->{
                    mBinding.atvSecond.visibility = View.GONE
                    // Only a seller gets the ship now button while the order awaits shipping.
                    mBinding.atvThird.visibility = if (!isSeller) View.GONE else View.VISIBLE
                    mBinding.atvThird.text = "立即发货"
                }
                //等待收货
                2->{
                    mBinding.atvSecond.visibility = View.GONE
                    mBinding.atvThird.text = "查看物流"
                    mBinding.atvThird.visibility = View.VISIBLE
                    }
                //已完成
                3->{
                    if (this@apply.afterSaleStatus==1){
                        mBinding.atvSecond.visibility = View.GONE
                    }else{
                        mBinding.atvSecond.text = "删除订单"
                        mBinding.atvSecond.visibility = View.VISIBLE
                    }
                    if (this@apply.orderType==3){
                        mBinding.atvThird.visibility = View.GONE
                    }else{
                        mBinding.atvThird.text = "查看物流"
                        mBinding.atvThird.visibility = View.VISIBLE
                    }
                }
                4, 5, 6, 7->{
                    if (this@apply.afterSaleStatus==1){
                        mBinding.atvSecond.visibility = View.GONE
                    }else{
                        mBinding.atvSecond.text = "删除订单"
                        mBinding.atvSecond.visibility = View.VISIBLE
                    }
                    // For statuses 4 to 7, logistics can be viewed only if the order was shipped.
                    if (this@apply.shippingTime.isEmpty()){
                        mBinding.atvThird.visibility = View.GONE
                    }else{
                        mBinding.atvThird.text = "查看物流"
                        mBinding.atvThird.visibility = View.VISIBLE

                    }
                }
                //待取货
                17->{
                    // Pickup pending: buyers get confirm pickup. For sellers, atvThird is not
                    // changed in this branch.
                    mBinding.atvSecond.visibility = View.GONE
                    if (!isSeller) {
                        mBinding.atvThird.text = "确认取货"
                        mBinding.atvThird.visibility = View.VISIBLE
                    }
                }
                //待收货
                10->{
                    // atvSecond is not changed in this branch, so it keeps its state from the
                    // previous render.
                    if (!isSeller){
                        mBinding.atvThird.text = "确认收货"
                    }else{
                        mBinding.atvThird.text = "查看物流"
                    }
                    mBinding.atvThird.visibility = View.VISIBLE
                }
                else ->{
                    mBinding.atvSecond.visibility = View.GONE
                    mBinding.atvThird.text = "查看物流"
                    mBinding.atvThird.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 付款倒计时
     * @param countdown 剩余秒数
     */
    private fun updateCountdown(countdown: Long) {
        // A zero or negative countdown starts no timer and leaves the description text unchanged.
        if (countdown>0){
            interval = Interval(0, 1, TimeUnit.SECONDS, countdown).life(this@MyOrderActivity)
            interval?.subscribe {
                // Formats the tick value as minutes and seconds, padded to two digits each.
                // Example: 125 gives minutes 2 and seconds 5, shown as "02" and "05". 6005 gives
                // "100" minutes.
                val minutes = it / 60
                val seconds = it % 60
                val min = if (minutes > 9) minutes.toString() else "0$minutes"
                val sc = if (seconds > 9) seconds.toString() else "0$seconds"
                SpanUtils.with(mBinding.atvOrderStatusDescription).append("倒计时").append(min).setForegroundColor(ColorUtils.getColor(com.talnonex.common.R.color.orange)).append("分钟").append(sc).setForegroundColor(ColorUtils.getColor(com.talnonex.common.R.color.orange)).append("秒").create()
            }?.finish {
                showLoading()
                mViewModel.getOrderDetails(mOrderNo)
            }?.start()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs only after a payment order was created on this screen, for example when returning
        // from the payment app. After one second the details reload and the list screens are told
        // to refresh. With the unconditional fetch below, the details are requested twice.
        if (!mViewModel.createOrderData.value?.orderNo.isNullOrEmpty()){
            mainScope.launch {
                delay(1000)
                mViewModel.getOrderDetails(mOrderNo)
                LiveDataBus.get("OrderNumber").post(true)
                LiveDataBus.get("UpdateList").post(true)
            }
        }
        getOrderInfo()
    }

    private fun startAlipay(orderInfo :String){
        // payV2 blocks until the Alipay flow ends, so it runs on the IO scope. handlePayResult
        // therefore runs off the main thread.
        ioScope.launch {
            val alipay = PayTask(this@MyOrderActivity)
            val result = alipay.payV2(orderInfo, true)
            handlePayResult(result)
        }
    }
    private fun startWxPay(paymentParams: PaymentParams){
        // Copies the server's payment parameters one by one into the WeChat request. prepayId
        // comes from the access field.
        val request = PayReq().apply {
            appId = paymentParams.appId //微信开放平台申请的APPID
            partnerId=paymentParams.partnetId //商户号
            prepayId =paymentParams.access//预支付会话ID
            packageValue = paymentParams.packageValue  //扩展字段
            nonceStr =paymentParams.nonceStr
            timeStamp =paymentParams.timeStamp
            sign =paymentParams.sign
        }
        // The result comes back through the WeChat SDK callback, not here. The screen then
        // refreshes through onResume and the details observer.
        WXAPIFactory.createWXAPI(this@MyOrderActivity, paymentParams.appId).sendReq(request)
    }

    private fun handlePayResult(result: Map<String, String?>) {
        val resultStatus = result["resultStatus"]
        when (resultStatus) {
            "9000" -> {}
            "6001" -> {}
        }
        // Logs every key and value of the SDK result.
        for (entry in result){
            LogUtil.e("${entry.key}   ${entry.value}")
        }
    }
    /**
     * Sends an analytics event with up to three key and value pairs, skipping any pair whose key
     * is null or empty. Each value whose key is used must be a non-null String, or the cast
     * throws.
     */
    fun setEvent(type: String, key: String? = "",value: Any? = "", key2: String? = "",value2: Any? = "", key3: String? = "",value3: Any? = "") {
        val map = HashMap<String, String>()
        if (!key.isNullOrEmpty()){
            map[key] = value as String
        }
        if (!key2.isNullOrEmpty()){
            map[key2] = value2 as String
        }
        if (!key3.isNullOrEmpty()){
            map[key3] = value3 as String
        }
        MobclickAgent.onEvent(this,type, map)
        // The third pair is logged under the labels "key" and "value".
        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value    key2:$key2  value2:$value2    key:$key3  value:$value3")
    }
    /**
     * Lists the seller's service fee entries, each as a description and a deducted amount.
     */
    class GoodsServiceAdapter : BaseQuickAdapter<ServiceFeeItem, GoodsServiceAdapter.VH>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: VH, position: Int, item: ServiceFeeItem?) {
            holder.binding.goodsService.text = item?.description
            // The price is printed as it is, without PriceUtils.convertPrice as used for the other
            // amounts.
            holder.binding.atvGoodsService.text = "-¥${item?.price}"
        }

        /**
         * Inflates the row binding by default with attachToRoot false, since RecyclerView attaches
         * the row itself.
         */
        class VH(parent: ViewGroup, val binding: ItemGoodsServiceBinding = ItemGoodsServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
