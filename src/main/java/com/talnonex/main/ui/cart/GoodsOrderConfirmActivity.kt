/*
 * Shows the order confirmation screen for either cart items or a single second-hand item. It asks
 * the server to re-price the order whenever the address, coupon or setup changes, then creates the
 * order and hands payment to Alipay or WeChat. initView reads the intent to choose the mode and
 * fill either mCartIds or the second-hand fields, then calls updatePrice. initData wires the
 * view-model observers that show the address, the fee result, the created order and the order
 * status. The fee result in calculateFeeData is shared: the coupon popup, the payment popup and
 * the order body all read it, and after payment the order status is re-queried until a final state
 * or five delayed retries.
 */
package com.talnonex.main.ui.cart

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.talnonex.common.R
import com.talnonex.common.constant.BASE_WEB_URL
import com.talnonex.common.dialog.PaymentPopup
import com.talnonex.common.glide.setUrl
import com.talnonex.common.model.AddressItem
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.model.PaymentParams
import com.talnonex.common.model.SellerInfo
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.framework.base.BaseMvvmActivity
import com.talnonex.framework.ext.click
import com.talnonex.framework.ext.gone
import com.talnonex.framework.ext.ioScope
import com.talnonex.framework.ext.onClick
import com.talnonex.framework.interfaces.OnCustomSelectListener
import com.talnonex.framework.interfaces.OnPositionPickedListener
import com.talnonex.framework.log.LogUtil
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.framework.utils.PriceUtils
import com.talnonex.framework.utils.getColorFromResource
import com.talnonex.main.databinding.ActivityOrderConfirmBinding
import com.talnonex.main.ui.cart.adapter.GoodsOrderConfirmAdapter
import com.talnonex.main.ui.cart.custom.AppointmentTimePicker
import com.talnonex.main.ui.cart.popup.SelectCouponPopup
import com.talnonex.main.ui.cart.viewmodel.CartViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品订单确认页面
 */
class GoodsOrderConfirmActivity : BaseMvvmActivity<ActivityOrderConfirmBinding, CartViewModel>() {

    //购物车选中商品ID列表
    private val mCartIds = mutableListOf<String>()
    private val mGoodsOrderConfirmAdapter by lazy { GoodsOrderConfirmAdapter() }

    /**
     * Built on the first tap of the appointment row and reused afterwards, so its date and hour
     * lists are fixed at that first tap.
     */
    private var mAppointmentTimePicker: AppointmentTimePicker? = null
    private var mAddressId = ""
    var mCouponId = ""
    var mId = ""
    /**
     * Set by the payment popup before createOrder; the created-order observer uses it to pick the
     * payment SDK, and the analytics events report it.
     */
    private var mPaymentMethod = "" //支付类型
    /**
     * Index into calculateFeeData's availableCoupons; a negative value means no coupon, and the
     * coupon popup receives it as the current choice.
     */
    var mSelectNumber = -1//优惠券选择
    private var mSource = 1 // 1:购物车下单 2：二手商品下单
    private var mProductId = ""//二手商品ID
    private var mType = 1//0:到店自提 1:快递
    private var mSellerInfo: SellerInfo? = null
    private var availableBalance: Long? = null//可用余额
    /**
     * Counts the delayed order-status re-queries made by the order-details observer; after the
     * fifth, the next non-final result ends polling.
     */
    private var mFrequency = 0 //查询支付状态次数

    /**
     * Decides the mode from the "source" extra, which defaults to 1, so a missing extra is treated
     * as a cart order.
     */
    override fun initView(savedInstanceState: Bundle?) {

        intent?.let {
            mSource = it.getIntExtra("source", 1)
            if (mSource == 2) {
                mBinding.rvGoods.visibility = View.GONE
                mBinding.gSecondHand.visibility = View.VISIBLE
                mProductId = it.getStringExtra("product_id") ?: ""

                val mImage = it.getStringExtra("goods_image")
                val mName = it.getStringExtra("goods_name")
                val mPrice = it.getLongExtra("goods_price", 0L)
                val mTag = it.getStringExtra("goods_condition_url")
                // On API 33 and above the typed getParcelableExtra overload is used; older
                // versions fall back to the untyped one.
                mSellerInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("data",SellerInfo::class.java) else intent?.getParcelableExtra("data")
                mSellerInfo?.let { sell ->
                    mBinding.clType.visibility = if (sell.isSupportSelfPickup==true && sell.isSupportExpress==true) View.VISIBLE else View.GONE
                    // When pickup is supported it is chosen first: mType becomes 0 and the address
                    // row is hidden. Otherwise mType stays 1 (express).
                    if (sell.isSupportSelfPickup==true){// 优先从店自取
                        mBinding.clShop.visibility = if (sell.isSupportSelfPickup==true) View.VISIBLE else View.GONE
                        mBinding.aivShop.setUrl(sell.shopLogo, R.mipmap.ic_store_default)
                        mBinding.atvShopName.text = sell.shopName
                        mBinding.atvShopAddress.text = sell.address
                        mBinding.clAppointmentTime.visibility = if (sell.isSupportSelfPickup==true) View.VISIBLE else View.GONE
                        mBinding.clAddress.visibility = View.GONE
                        mType = 0
                    }
                }
                mBinding.aivGoods.setUrl(mImage)
                mBinding.atvGoodsName.text = mName
                // Builds the price as a 12sp "¥", an 8-pixel gap, then the converted price at 16sp
                // in a bold font loaded from assets.
                SpanUtils.with(mBinding.atvGoodsPrice).append("¥").setFontSize(12, true)
                    .appendSpace(8)
                    .append(PriceUtils.getInstance().convertPrice(mPrice)).setFontSize(16, true)
                    .setTypeface(Typeface.createFromAsset(this.assets, "fonts/D_DIN_PRO_Bold.otf"))
                    .create()
                mBinding.aivGoodsType.setUrl(mTag, R.mipmap.ic_goods_second_hand)

            } else {
                mBinding.rvGoods.visibility = View.VISIBLE
                mBinding.gSecondHand.visibility = View.GONE
                // Only the cartId of each item is kept; the fee calculation and the order products
                // come from the server result, not from this parcel.
                val cartIds: CartGoodsData? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra("shopping_cart_order_confirm",CartGoodsData::class.java) else intent?.getParcelableExtra("shopping_cart_order_confirm")
                cartIds?.let { d ->
                    d.list?.forEach { value ->
                        mCartIds.add(value.cartId)
                    }
                }
            }

            setEvent("checkout_start")

            // With the wallet checkbox gone, the isVisible check in showSelectorPayment yields a
            // useWallet value of false.
            mBinding.atvPlatform.gone()
            mBinding.cbPlatformCheck.gone()
            mBinding.atvPlatformValue.gone()
        }
        // The adapter is attached before the first fee result arrives, so submitList in the fee
        // observer has a list to fill.
        mBinding.rvGoods.adapter = mGoodsOrderConfirmAdapter
        initAgreement()//初始化买家协议
        initListener()
        // First pricing runs with an empty address id; the address observer calls updatePrice
        // again once an address is picked.
        updatePrice()
    }

    override fun initData() {
        super.initData()
        //收货地址列表
        mViewModel.getAddressList().observe(this) {
            // Picks the default address if one exists, otherwise the first entry; each pick
            // triggers a new price calculation.
            it?.apply {
                it.list?.forEach { addressItem ->
                    if (addressItem.isDefault) {
                        mAddressId = addressItem.id
                        mBinding.atvAddress.text = addressItem.addressText
                        mBinding.atvNameAndMobile.text = addressItem.nameAndMobile
                        updatePrice()
                        // Leaves the observer after a default is found, so the first-entry
                        // fallback below never overrides it.
                        return@observe
                    }
                }
                if (this.list.isNotEmpty()) {
                    mAddressId = this.list[0].id
                    mBinding.atvAddress.text = this.list[0].addressText
                    mBinding.atvNameAndMobile.text = this.list[0].nameAndMobile
                    updatePrice()
                }

            }


        }

        // 试算
        mViewModel.calculateFeeData.observe(this) {
            // Closes the loading shown by updatePrice, even when the result is null or has no
            // products.
            dismissLoading()
            // A result with no products leaves the list, totals and buttons as they were.
            it?.products?.takeIf { p -> p.isNotEmpty() }?.apply {
                mGoodsOrderConfirmAdapter.submitList(it.products)
                mBinding.atvGoodsTotalPrices.text =
                    "¥" + PriceUtils.getInstance().convertPrice(it?.totalProductAmount ?: 0L)
                // Coupon and full-reduction rows are shown only when the result has coupons or a
                // discount above zero.
                mBinding.goodsCoupon.isVisible = it.availableCoupons.isNotEmpty()
                mBinding.atvGoodsCoupon.isVisible = it.availableCoupons.isNotEmpty()
                mBinding.goodsFull.isVisible = it.fullReductionDiscountAmount > 0
                mBinding.atvGoodsFull.isVisible = it.fullReductionDiscountAmount > 0
                mBinding.atvGoodsFull.text = it.fullReductionDescription
                mBinding.atvGoodsPaymentAmount.text =
                    "¥" + PriceUtils.getInstance().convertPrice(it?.payableAmount ?: 0)

                mBinding.atvPay.text = "立即支付 ${mBinding.atvGoodsPaymentAmount.text}"
                // The handler is set inside this observer, so the balance check compares against
                // the payableAmount of the fee result that set it.
                mBinding.cbPlatformCheck.click { _ ->
                    if (mBinding.cbPlatformCheck.isChecked){// 判断平台余额是否足够
                          // A null balance counts as 0, so with no balance any positive payable
                          // amount unticks the box and shows the shortage tip.
                          if ((availableBalance ?: 0) < it.payableAmount){
                              mBinding.cbPlatformCheck.isChecked = false
                              ToastUtils.showTips("平台余额不足")
                              return@click
                          }
                        mBinding.atvPlatformValue.text = "(抵扣${mBinding.atvGoodsPaymentAmount.text})"
                        mBinding.atvPay.text = "立即支付 0"
                    }else{
                        mBinding.atvPlatformValue.text = ""
                        mBinding.atvPay.text = "立即支付 ${mBinding.atvGoodsPaymentAmount.text}"
                    }

                }
            }
        }

        //创建订单
        mViewModel.createOrderData.observe(this) {
            // Closes the loading shown when the user picked a payment method.
            dismissLoading()
            if (it?.payStatus == 2) {// 无需调用支付API,调用查订单接口
                // The order-details result decides the completion page: a deliveryMode of 2 passes
                // index 3, any other mode index 2.
                mViewModel.getOrderDetails(it.orderNo).observe(this) { d ->
                    ARouter.getInstance().build("/user/activity/payment_completion")
                        .withInt("index", if (d?.deliveryMode == 2) 3 else 2).navigation()
                    finish()
                }
            } else {
                // Only "Alipay" and "Wxpay" start a payment; any other method value does nothing
                // here.
                it?.paymentParams?.let { p ->
                    when (mPaymentMethod) {
                        "Alipay" -> startAlipay(p.access)
                        "Wxpay" -> startWxPay(p)
                    }
                }
            }

        }
        //订单详情
        mViewModel.orderDetailsData.observe(this) {

            // Handles each order-status reply: one set of states goes to the completion page, a
            // second set to the order list, and anything else is polled again.
            when {
                // A completed status leads to the same page choice as the no-payment branch of the
                // created-order observer.
                it?.orderStatus == 8 || it?.payStatus == 2 -> {
                    setEvent(
                        "payment_click", "paymentMethod", mPaymentMethod,
                        "isSuccess", true, "orderID", it.orderNo
                    )
                    dismissLoading()
                    ARouter.getInstance().build("/user/activity/payment_completion").withInt(
                        "index",
                        if (it.deliveryMode == 2) 3 else 2
                    ).navigation()
                    finish()
                }
                // These states end polling and open the order list with the created order's
                // number.
                it?.payStatus == 3 || it?.payStatus == 4 -> {
                    setEvent(
                        "payment_click", "paymentMethod", mPaymentMethod,
                        "isSuccess", true, "orderID", it?.orderNo
                    )
                    dismissLoading()
                    //跳转订单列表
                    ARouter.getInstance().build("/user/activity/my_order")
                        .withString("OrderNo", mViewModel.createOrderData.value?.orderNo).navigation()
                    finish()
                }

                else ->
                    if (++mFrequency <= 5) {//每隔2秒主动查询支付状态，最多查询5次
                        // Waits 2 seconds on the lifecycle scope, so the wait is cancelled if the
                        // activity is destroyed; it then re-queries with the stored order number.
                        // With five retries that gives about 10 seconds of polling before giving
                        // up.
                        lifecycleScope.launch {
                            delay(2000)
                            mViewModel.getOrderDetails(mViewModel.createOrderData.value?.orderNo ?: "")
                        }
                    } else {
                        setEvent(
                            "payment_click", "paymentMethod", mPaymentMethod,
                            "isSuccess", false, "orderID", it?.orderNo
                        )
                        dismissLoading()
                        //跳转订单列表
                        ARouter.getInstance().build("/user/activity/my_order")
                            .withString("OrderNo", mViewModel.createOrderData.value?.orderNo).navigation()
                        finish()
                    }
            }
        }
    }

    //查询订单详情
    override fun onResume() {
        super.onResume()
        // After returning from the payment app, the order status is checked whenever an order
        // number exists, which starts the polling above.
        if (!mViewModel.createOrderData.value?.orderNo.isNullOrEmpty()) {
            mViewModel.getOrderDetails(mViewModel.createOrderData.value?.orderNo ?: "")
        }
    }


    /**
     * Every listener on the screen is set here; initView calls it once.
     */
    private fun initListener() {
        mBinding.atvTake.onClick {
            mType = 0
            setType()
        }
        mBinding.atvExpressage.onClick {
            mType = 1
            setType()
        }
        mBinding.clAppointmentTime.onClick {
            mSellerInfo?.apply {
                // With no business hours the picker is never opened.
                if (this.businessHours.isNullOrEmpty()) return@apply//店铺营业时间
                val nextTenDaysLegacy = getNextTenDaysLegacy()//获取十天
                val businessHours = mSellerInfo?.businessHours?.split(",")
                // Created only once; later taps reuse the picker with its first lists.
                if (mAppointmentTimePicker == null) {
                    mAppointmentTimePicker = AppointmentTimePicker(
                        this@GoodsOrderConfirmActivity,
                        nextTenDaysLegacy.toMutableList(), businessHours?.toMutableList()
                    )
                }
                mAppointmentTimePicker?.topLineView?.visibility = View.GONE
                // A new listener is set on every tap and writes the chosen date and hour as "date
                // hours"; the picker's third index is ignored. Example: hours "a,b" with second
                // index 1 gives "<date> b".
                mAppointmentTimePicker?.setOnPositionPickedListener(object : OnPositionPickedListener {
                    override fun onPositionPicked(firstIndex: Int, secondIndex: Int, thirdIndex: Int) {
                        mBinding.atvAppointmentTime.text = "${nextTenDaysLegacy[firstIndex]} ${businessHours?.get(secondIndex)}"
                    }
                })
                mAppointmentTimePicker?.show()
            }
        }
        //收货地址
        mBinding.clAddress.onClick {
            // Opens the address list for selection with request code 100, which onActivityResult
            // matches.
            ARouter.getInstance().build("/user/activity/address")
                .withBoolean("isSelect", true).withString("addressId", mAddressId)
                .navigation(this@GoodsOrderConfirmActivity, 100)
        }


        //优惠券
        mBinding.atvGoodsCoupon.onClick {

            // The popup gets the current payable amount, the current choice and a copy of the
            // available coupons from the latest fee result.
            val popup = SelectCouponPopup(this@GoodsOrderConfirmActivity)
            val payableAmount =
                mViewModel.calculateFeeData.value?.payableAmount ?: 0//商品优惠后实付金额
            val availableCoupons = mViewModel.calculateFeeData.value?.availableCoupons ?: arrayListOf()
            popup.setData(payableAmount, mSelectNumber, availableCoupons.toMutableList(),
                object : SelectCouponPopup.OnSelectCouponListener {
                    override fun select(position: Int) {
                        // The position is stored before ids are read, so a later popup opens on
                        // this choice.
                        mSelectNumber = position
                        when {
                            // A negative position clears both ids and the label, removing the
                            // coupon from the next calculation.
                            mSelectNumber < 0 -> {
                                mCouponId = ""
                                mId = ""
                                mBinding.atvGoodsCoupon.text = ""
                            }

                            else -> {
                                // mCouponId goes into the price calculation and mId into
                                // CreateOrderBody; both come from the coupon at the chosen index,
                                // e.g. position 2 reads the third coupon.
                                mCouponId = mViewModel.calculateFeeData.value?.availableCoupons?.get(mSelectNumber)?.couponId
                                    ?: ""
                                mId = mViewModel.calculateFeeData.value?.availableCoupons?.get(mSelectNumber)?.id
                                    ?: ""
                                mBinding.atvGoodsCoupon.text =
                                    "-¥" + PriceUtils.getInstance().convertPrice(
                                        mViewModel.calculateFeeData.value?.availableCoupons?.get(mSelectNumber)?.amount
                                            ?: 0
                                    )
                            }
                        }
                        // The price is re-calculated so the totals reflect the new coupon choice.
                        updatePrice()
                    }
                })
            XPopup.Builder(this@GoodsOrderConfirmActivity).isDestroyOnDismiss(true)
                .asCustom(popup).show()
        }

        //立即支付
        mBinding.atvPay.onClick {
            // The submit event is logged before validation, so it also counts taps that fail the
            // checks below.
            setEvent("order_submit")
            // Only second-hand pickup needs an appointment time; every other case needs an
            // address, cart orders included.
            if (mSource == 2 && mType == 0) {//二手商品，选择的是：到店自提
                if (mBinding.atvAppointmentTime.text.toString().isEmpty()) {
                    ToastUtils.showTips("请先选择到店时间")
                    return@onClick
                }
            } else {
                if (mAddressId.isEmpty()) {
                    ToastUtils.showTips("请先选择收货地址")
                    return@onClick
                }
            }
            // The order is created only after a payment method is picked in the popup.
            showSelectorPayment()
        }
    }

    /**
     * 弹出下单-选择支付方式
     */
    private fun showSelectorPayment() {
        val popup = PaymentPopup(this@GoodsOrderConfirmActivity)

        // The wallet is used only when its checkbox is both visible and checked; the popup then
        // shows 0 as the amount.
        val userWallet = (mBinding.cbPlatformCheck.isVisible && mBinding.cbPlatformCheck.isChecked)
        popup.setData(if (userWallet) 0 else mViewModel.calculateFeeData.value?.payableAmount
        ?: 0, object : OnCustomSelectListener {
            // Positions 0 and 1 map to Alipay and WeChat; any other position keeps the previous
            // method.
            override fun onSelect(position: Int) {
                when (position) {
                    0 -> mPaymentMethod = "Alipay"
                    1 -> mPaymentMethod = "Wxpay"
                }
                showLoading()
                setEvent(
                    "payment_click", "orderAmount",
                    "${mViewModel.calculateFeeData.value?.payableAmount}"
                )
                if (mViewModel.calculateFeeData.value?.products.isNullOrEmpty()) {
                    mViewModel.calculateFeeData.value?.products
                }
                // The delivery value is 0 for cart orders, 2 for second-hand pickup and 1 for
                // second-hand express. Products come from the latest fee result, or an empty list
                // if there is none.
                mViewModel.createOrder(
                    CreateOrderBody(
                        mAddressId, mId,
                        mViewModel.calculateFeeData.value?.products ?: arrayListOf(), mPaymentMethod,
                        if (mSource == 2) if (mType == 0) 2 else 1 else 0,
                        pickupTime = mBinding.atvAppointmentTime.text.toString(),
                        useWallet = userWallet
                    )
                )
            }
        })
        XPopup.Builder(this@GoodsOrderConfirmActivity).isDestroyOnDismiss(true)
            .asCustom(popup).show()
    }

    /**
     * 试算
     */
    fun updatePrice() {
        // The loading shown here is dismissed by the calculateFeeData observer.
        showLoading()
        //如果是二手商品下单
        if (mSource == 2) {
            // Second-hand orders are priced by product id; cart orders by the stored cart ids.
            // Both pass the current address and coupon ids.
            mViewModel.buySecondHandGoods(mProductId, mAddressId, mCouponId)
        } else {
            //试算
            mViewModel.calculateFee(mCartIds, mAddressId, mCouponId)
        }
    }


    /**
     * 选择类型
     */
    private fun setType() {
        // Highlights the chosen tab with a visible underline view, black text and 20sp, and dims
        // the other tab to 16sp. Pickup shows the shop and time rows, and express shows the
        // address row.
        mBinding.vTake.visibility = if (mType == 1) View.INVISIBLE else View.VISIBLE
        mBinding.atvTake.setTextColor(ColorUtils.getColor(if (mType == 0) R.color.black else R.color.color_999999))
        mBinding.atvTake.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (mType == 0) 20.0f else 16.0f
        )

        mBinding.clShop.visibility = if (mType == 0) View.VISIBLE else View.GONE
        mBinding.clAppointmentTime.visibility = if (mType == 0) View.VISIBLE else View.GONE


        mBinding.vExpressage.visibility = if (mType == 0) View.INVISIBLE else View.VISIBLE
        mBinding.atvExpressage.setTextColor(ColorUtils.getColor(if (mType == 1) R.color.black else R.color.color_999999))
        mBinding.atvExpressage.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (mType == 1) 20.0f else 16.0f
        )

        mBinding.clAddress.visibility = if (mType == 1) View.VISIBLE else View.GONE
    }

    /**
     * Handles the address picker's reply; any other request code or a cancelled result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            val addressItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data?.getParcelableExtra("AddressItem", AddressItem::class.java) else data?.getParcelableExtra("AddressItem")
            // Recalculates only when the id changed; a null item gives an empty address id.
            if (mAddressId != addressItem?.id) {
                mAddressId = addressItem?.id ?: ""
                mBinding.atvAddress.text = addressItem?.addressText
                mBinding.atvNameAndMobile.text = addressItem?.nameAndMobile
                updatePrice()
            }
        }
    }

    /**
     * 买家协议
     */
    private fun initAgreement() {
        try {
            mBinding.atvBuyerAgreement.movementMethod = LinkMovementMethod.getInstance()

            val spannableStringBuilder =
                SpannableStringBuilder("买家须知：提交订单即表示同意《买家服务协议》。")
            // The clickable span covers only the agreement title: it starts at its index and ends
            // 8 characters later, the length of "《买家服务协议》" including both brackets.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //去掉点击后背景
                    (widget as TextView).highlightColor = getColorFromResource(R.color.transparent)
                    //跳转html5界面 买家服务协议
                    MainServiceProvider.toWebview(
                        this@GoodsOrderConfirmActivity, "${BASE_WEB_URL}buyer-service-agreement",
                        "买家服务协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getColorFromResource(R.color.orange)
                    //去掉下划线
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            },
                spannableStringBuilder.indexOf("《买家服务协议》"),
                spannableStringBuilder.indexOf("《买家服务协议》") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.atvBuyerAgreement.setText(
                spannableStringBuilder,
                TextView.BufferType.SPANNABLE
            )

        } catch (e: Exception) {
            LogUtil.e(e)
            // If building the span fails, the same text is shown without a link.
            mBinding.atvBuyerAgreement.text = "买家须知：提交订单即表示同意《买家服务协议》。"
        }
    }

    /**
     *获取十天 含今天
     */
    private fun getNextTenDaysLegacy(): List<String> {
        // Returns 10 dates: today plus the next nine, each formatted as yyyy-MM-dd. Calendar.add
        // rolls over month and year ends, so the last day of a month is followed by the 1st of the
        // next.
        val now = Calendar.getInstance()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val keyList: ArrayList<String> = arrayListOf()
        //今天及之后的九天
        keyList.add(formatter.format(now.time))
        repeat(9) {
            now.add(Calendar.DATE, 1)
            keyList.add(formatter.format(now.time))
        }
        return keyList
    }

    /**
     * 调用支付宝
     */
    private fun startAlipay(access: String) {
        // payV2 blocks while the Alipay UI runs, so it is called on the IO scope rather than the
        // main thread.
        ioScope.launch {
            val alipay = PayTask(this@GoodsOrderConfirmActivity)
            // The result map is passed to handlePayResult; the order status is still settled by
            // the onResume query.
            val payResult = alipay.payV2(access, true)

            handlePayResult(payResult)
        }
    }

    /**
     * 调用微信支付
     */
    private fun startWxPay(data: PaymentParams) {
        val request = PayReq()
        request.appId = "WECHAT_APP_ID_PLACEHOLDER"
        // Copies the server's payment parameters into the request: access becomes prepayId and
        // payType becomes packageValue. The WeChat result is not read here; onResume re-queries
        // the order after returning.
        request.partnerId = data.partnetId
        request.prepayId = data.access
        request.packageValue = data.payType
        request.nonceStr = data.nonceStr
        request.timeStamp = data.timeStamp
        request.sign = data.sign
        WXAPIFactory.createWXAPI(
            this@GoodsOrderConfirmActivity,
            "WECHAT_APP_ID_PLACEHOLDER"
        ).sendReq(request)
    }

    /**
     * 阿里支付结果解析
     */
    private fun handlePayResult(result: Map<String, String>) {
        // Every branch of this status check is empty; the result entries are only logged below.
        when (result["resultStatus"]) {
            "9000" -> {
            }
            "6001" -> {
            }
            else -> {
            }
        }
        for ((key, value) in result) {
            LogUtil.e("$key   $value")
        }
    }

    fun setEvent(
        type: String,
        key: String? = "",
        value: Any? = "",
        key2: String? = "",
        value2: Any? = "",
        key3: String? = "",
        value3: Any? = ""
    ){
        val map = HashMap<String, Any?>()
        // Empty or null keys are skipped, so an event called with only a type is sent with an
        // empty map.
        if (!key.isNullOrEmpty()) map[key] = value
        if (!key2.isNullOrEmpty()) map[key2] = value2
        if (!key3.isNullOrEmpty()) map[key3] = value3
        // Sends the event and its map to the analytics SDK, then logs the same values.
        MobclickAgent.onEventObject(this, type,map)

        LogUtil.e("MobclickAgent type:$type  key:$key  value:$value    key2:$key2  value2:$value2    key:$key3  value:$value3")
    }

}
