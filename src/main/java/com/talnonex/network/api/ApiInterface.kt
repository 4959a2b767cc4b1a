/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: login and account, profile,
 * products and brands, cart, orders and after-sale, addresses, favourites, messages, wallet,
 * identity checks and redemption. Retrofit builds each request from the method's annotations.
 * @Body objects are serialized by the converter installed on the Retrofit instance, @Query values
 * are appended to the URL, and @Path values replace the braces in the path. Every method is a
 * suspend function, so it must be called from a coroutine. Every method returns the shared
 * BaseResponse wrapper, and endpoints declared with Nothing carry no usable data payload.
 */
package com.talnonex.network.api

import com.talnonex.common.model.AccountDetailData
import com.talnonex.common.model.ActivityListData
import com.talnonex.common.model.AddGoodsBody
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.AddressData
import com.talnonex.common.model.AdvertiseBody
import com.talnonex.common.model.AdvertiseData
import com.talnonex.common.model.AppConfigData
import com.talnonex.common.model.AppUpdateData
import com.talnonex.common.model.ApplyAfterSaleBody
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.AvatarChangeBody
import com.talnonex.common.model.BankCardResultBody
import com.talnonex.common.model.BankCardResultResponse
import com.talnonex.common.model.BindingBankCardBody
import com.talnonex.common.model.BrandData
import com.talnonex.common.model.BrandItem
import com.talnonex.common.model.CalculateFeeData
import com.talnonex.common.model.CartFeeBody
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CategoryAttributeData
import com.talnonex.common.model.CategoryData
import com.talnonex.common.model.ChangeMobileBody
import com.talnonex.common.model.CodeBody
import com.talnonex.common.model.ConditionData
import com.talnonex.common.model.CouponData
import com.talnonex.common.model.CouponUseData
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.EventCouponBody
import com.talnonex.common.model.EventCouponResponse
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.GoodsListBody
import com.talnonex.common.model.GoodsListData
import com.talnonex.common.model.GoodsNumberData
import com.talnonex.common.model.HotStoreResponse
import com.talnonex.common.model.LabelDetailsData
import com.talnonex.common.model.ListBody
import com.talnonex.common.model.LoginBody
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.model.LogisticsCompanyData
import com.talnonex.common.model.LogisticsData
import com.talnonex.common.model.LogisticsItem
import com.talnonex.common.model.MessageBody
import com.talnonex.common.model.MessageData
import com.talnonex.common.model.ModifyLoginPasswordBody
import com.talnonex.common.model.NickChangerBody
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.OrderListData
import com.talnonex.common.model.OrderNumberData
import com.talnonex.common.model.OrderShipmentBody
import com.talnonex.common.model.PayOrderBody
import com.talnonex.common.model.PayTypeResponse
import com.talnonex.common.model.RealNameResultBody
import com.talnonex.common.model.RealnameInitBody
import com.talnonex.common.model.RealnameInitResponse
import com.talnonex.common.model.RedemptionByPayBody
import com.talnonex.common.model.RedemptionByPayResponse
import com.talnonex.common.model.RedemptionProduct
import com.talnonex.common.model.RedemptionProductsBody
import com.talnonex.common.model.ReleaseGoodsBody
import com.talnonex.common.model.RemoveGoodsBody
import com.talnonex.common.model.ReturnReasonData
import com.talnonex.common.model.ReturnReasonProgressData
import com.talnonex.common.model.SecondHandFeeBody
import com.talnonex.common.model.SelectGoodsBody
import com.talnonex.common.model.SellingPriceBody
import com.talnonex.common.model.SellingPriceData
import com.talnonex.common.model.ShopData
import com.talnonex.common.model.StartupBody
import com.talnonex.common.model.SubmitLogisticsBody
import com.talnonex.common.model.SubscribeGoodsBody
import com.talnonex.common.model.SystematicNotificationData
import com.talnonex.common.model.TavBavData
import com.talnonex.common.model.UpdateGoodsBody
import com.talnonex.common.model.UpdateGoodsStatusBody
import com.talnonex.common.model.UploadImageData
import com.talnonex.common.model.UserData
import com.talnonex.common.model.WalletData
import com.talnonex.common.model.WithdrawApplyBody
import com.talnonex.common.model.WithdrawApplyData
import com.talnonex.network.response.BaseResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * 登录
     */
    @POST("auth/login")
    suspend fun login(@Body loginBody: LoginBody): BaseResponse<LoginInfo>


    /**
     * 登出
     */
    @POST("auth/logout")
    suspend fun logout(): BaseResponse<Nothing>

    /**
     * 获取手机验证码
     */
    @POST("auth/smscode")
    suspend fun getCode(@Body codeBody: CodeBody): BaseResponse<Nothing>


    /**
     * Posts a ChangeMobileBody to auth/mobile/change. The result is typed BaseResponse<Nothing>,
     * so the outcome is read only from the wrapper's own fields, not from a data payload.
     */
    @POST("auth/mobile/change")
    suspend fun changeMobile(@Body body: ChangeMobileBody): BaseResponse<Nothing>


    /**
     * 获取个人信息
     */
    @GET("user/userinfo")
    suspend fun getUserinfo(): BaseResponse<UserData>


    /**
     * 获取我的物品数量
     */
    @GET("product/my/count")
    suspend fun getMyCount(@Query("sellerId") sellerId: String, @Query("keywords") keywords: String): BaseResponse<GoodsNumberData>

    /**
     * 上传图片
     */
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(@Part file: MultipartBody.Part, @Part category: MultipartBody.Part): BaseResponse<UploadImageData>

    /**
     * 更改头像
     */
    @POST("user/avatar/change")
    suspend fun avatarChange(@Body body: AvatarChangeBody): BaseResponse<Nothing>

    /**
     * 更改昵称
     */
    @POST("user/nickname/change")
    suspend fun nickNameChange(@Body body: NickChangerBody): BaseResponse<Nothing>

    /**
     * 封面广告列表
     */
    @GET("home/advertise-list")
    suspend fun getAdvertiseList(@Query("type") type: Int, @Query("slot") slot: Int): BaseResponse<AdvertiseData>


    /**
     * 广告激活上报
     */
    @POST("ads/ocean/report_activate")
    suspend fun postAdvertise(@Body body: AdvertiseBody): BaseResponse<Nothing>


    /**
     * 商品列表
     */
    @POST("product/list")
    suspend fun getGoodsList(@Body goodsListBody: GoodsListBody): BaseResponse<GoodsListData>


    /**
     * app启动接口
     */
    @POST("app/startup")
    suspend fun startup(@Body body: StartupBody): BaseResponse<Nothing>


    /**
     * 点击消息
     */
    @POST("appmessage/clickmessage")
    suspend fun clickMessage(@Body body: MessageBody): BaseResponse<Nothing>


    /**
     * 品牌详情
     */
    @GET("product/brand/detail")
    suspend fun getBrandData(@Query("id") id: String): BaseResponse<BrandItem>

    /**
     * 品牌列表
     */
    @GET("product/brand/all")
    suspend fun getBrandAll(): BaseResponse<BrandData>


    /**
     * 商品分类列表
     */
    @GET("product/category/all")
    suspend fun getCategoryAll(): BaseResponse<CategoryData>


    /**
     * 商品分类属性
     */
    @GET("product/category/attribute/list")
    suspend fun getCategoryAttribute(@Query("categoryId") categoryId: String): BaseResponse<CategoryAttributeData>


    /**
     * 成色品相
     */
    @GET("product/condition/all")
    suspend fun getConditionAll(): BaseResponse<ConditionData>


    /**
     * 商品发布
     */
    @POST("product")
    suspend fun releaseGoods(@Body body: ReleaseGoodsBody): BaseResponse<Nothing>


    /**
     * 商品编辑
     */
    @PUT("product")
    suspend fun editGoods(@Body body: ReleaseGoodsBody): BaseResponse<Nothing>


    /**
     * 我的发布
     */
    @GET("product/my/list")
    suspend fun getMyReleaseList(
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sellerId") sellerId: String,
        @Query("keywords") keywords: String
    ): BaseResponse<GoodsListData>


    /**
     * 地区列表
     */
    @GET("address/area/all")
    suspend fun getAreaAll(): BaseResponse<AreaData>


    /**
     * 地址列表
     */
    @GET("address/user_address/list")
    suspend fun getAddressList(): BaseResponse<AddressData>


    /**
     * 添加地址
     */
    @POST("address/user_address")
    suspend fun addedAddress(@Body body: AddedAddressBody): BaseResponse<Nothing>


    /**
     * 更新地址
     */
    @PUT("address/user_address")
    suspend fun putAddress(@Body body: AddedAddressBody): BaseResponse<Nothing>


    /**
     * 设置默认地址
     */
    @PUT("address/user_address/{id}/default")
    suspend fun putAddressDefault(@Path("id") id: String): BaseResponse<Nothing>


    /**
     * 删除地址
     */
    @DELETE("address/user_address/{id}")
    suspend fun deleteAddress(@Path("id") id: String): BaseResponse<Nothing>


    /**
     * 计算购物车费用
     */
    @POST("cart/calculate-fee")
    suspend fun calculateFee(@Body cartBody: CartFeeBody): BaseResponse<CalculateFeeData>


    /**
     * 下单
     */
    @POST("order/create")
    suspend fun createOrder(@Body cartBody: CreateOrderBody): BaseResponse<CreateOrderData>

    /**
     * 订单支付
     */
    @POST("order/pay")
    suspend fun payOrder(@Body body: PayOrderBody): BaseResponse<CreateOrderData>


    /**
     * 订单列表
     */
    @GET("order/list")
    suspend fun getOrderList(
        @Query("page") page: Int,
        @Query("orderStatus") orderStatus: String? = null,
        @Query("onlyAfterSale") onlyAfterSale: Boolean? = null,
        @Query("isSeller") isSeller: Boolean? = null,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<OrderListData>


    /**
     * 优惠券可用商品列表
     */
    @GET("coupon/product/list")
    suspend fun getCouponGoodsList(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseResponse<CouponUseData>


    /**
     * 订单详情
     */
    @GET("order/{orderNo}")
    suspend fun getOrderDetails(@Path("orderNo") orderNo: String): BaseResponse<OrderDetailsData>


    /**
     * 订单数量统计
     */
    @GET("order/statistics")
    suspend fun getOrderNumber(@Query("isSeller") isSeller: Boolean? = null): BaseResponse<OrderNumberData>


    /**
     * 订单售后原因
     */
    @GET("order/return/reason")
    suspend fun getOrderReturnReason(@Query("orderNo") orderNo: String): BaseResponse<ReturnReasonData>


    /**
     * 订单售后确认申请
     */
    @POST("order/return/apply")
    suspend fun applyAfterSale(@Body body: ApplyAfterSaleBody): BaseResponse<Nothing>

    /**
     * 订单售后进度记录
     */
    @GET("order/return/logs/{returnId}")
    suspend fun getAfterSaleProgress(@Path("returnId") returnId: String): BaseResponse<ReturnReasonProgressData>


    /**
     * 商品详情
     */
    @GET("product/info")
    suspend fun getGoodsData(@Query("productId") productId: String): BaseResponse<GoodsData>


    /**
     * 用户优惠券列表
     */
    @GET("coupon/user_coupon/list")
    suspend fun getCouponList(): BaseResponse<CouponData>

    /**
     * 热门门店
     */
    @GET("shop/page")
    suspend fun getHotStore(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<HotStoreResponse>

    /**
     * 首页热卖
     */
    @GET("product/hot/list")
    suspend fun getHotGoodsList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<GoodsListData>


    /**
     * 加入购物车
     */
    @POST("cart/add")
    suspend fun addGoodsCart(@Body body: AddGoodsBody): BaseResponse<CartGoodsItem>

    /**
     * 更新购物车数量
     */
    @POST("cart/update")
    suspend fun updateGoodsCart(@Body body: UpdateGoodsBody): BaseResponse<Nothing>

    /**
     * 移除购物车
     */
    @POST("cart/remove")
    suspend fun removeGoodsCart(@Body body: RemoveGoodsBody): BaseResponse<Nothing>

    /**
     * 勾选购物车
     */
    @POST("cart/select")
    suspend fun selectGoodsCart(@Body body: SelectGoodsBody): BaseResponse<Nothing>

    /**
     * 查询购物车
     */
    @POST("cart/list")
    suspend fun getShoppingCartList(@Body body: ListBody): BaseResponse<CartGoodsData>


    /**
     * 查询购物车数量
     */
    @GET("cart/count")
    suspend fun getShoppingCartNumber(): BaseResponse<CartGoodsItem>


    /**
     * 查询物流
     */
    @GET("order/trackinfo")
    suspend fun getLogistics(@Query("orderNo") orderNo: String, @Query("orderType") orderType: Int): BaseResponse<LogisticsData>


    /**
     * 查询物流
     */
    @GET("shipping/gettrackinfo")
    suspend fun gettrackinfo(@Query("orderNo") orderNo: String): BaseResponse<LogisticsData>

    /**
     * 标签详情
     */
    @GET("product/label/detail")
    suspend fun getLabelDetails(@Query("labelId") labelId: String): BaseResponse<LabelDetailsData>


    /**
     * 猜你喜欢
     */
    @GET("product/guess/list")
    suspend fun getGoodsGuessData(@Query("productId") productId: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<GoodsListData>

    /**
     * 关注列表
     */
    @GET("favorite/list")
    suspend fun getWantList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<GoodsListData>

    /**
     * 取消关注
     */
    @DELETE("favorite/{productId}")
    suspend fun deleteWant(@Path("productId") productId: String): BaseResponse<Nothing>


    /**
     * 添加关注
     */
    @POST("favorite/{productId}")
    suspend fun postWant(@Path("productId") productId: String): BaseResponse<Nothing>


    /**
     * 商品状态更改
     */
    @POST("product/status")
    suspend fun updateGoodsStatus(@Body body: UpdateGoodsStatusBody): BaseResponse<Nothing>


    /**
     * 查看商家
     */
    @GET("shop/shopinfo")
    suspend fun getShopInfo(@Query("sellerId") sellerId: String): BaseResponse<ShopData>


    /**
     * 查看IM自主客服地址
     */
    @GET("chatbot/url-join")
    suspend fun getCustomerService(): BaseResponse<CustomerServiceData>


    /**
     * 获取售价估算
     */
    @POST("price/estimate")
    suspend fun getSellingPrice(@Body body: SellingPriceBody): BaseResponse<SellingPriceData>


    /**
     * 计算二手物品购买费用
     */
    @POST("cart/calculate-fee/product")
    suspend fun buySecondHandGoods(@Body body: SecondHandFeeBody): BaseResponse<CalculateFeeData>


    /**
     * 提交售后退货物流
     */
    @POST("order/return/shipping")
    suspend fun writeLogistics(@Body body: SubmitLogisticsBody): BaseResponse<Nothing>


    /**
     * 系统通知
     */
    @POST("appmessage/sysnoticepage")
    suspend fun getSystematicNotification(@Body body: ListBody): BaseResponse<SystematicNotificationData>


    /**
     * 删除系统通知
     */
    @POST("appmessage/sysnoticedel")
    suspend fun deleteSystematicNotification(@Body body: MessageBody): BaseResponse<Nothing>


    /**
     * 我的消息
     */
    @GET("appmessage/list")
    suspend fun getMessage(): BaseResponse<MessageData>


    /**
     * 订阅到货
     */
    @POST("product/stock/subscribe")
    suspend fun subscribeGoods(@Body body: SubscribeGoodsBody): BaseResponse<Nothing>


    /**
     * 查询快递物流
     */
    @GET("express/logistic")
    suspend fun getLogistic(
        @Query("logisticCompanyCode") logisticCompanyCode: String,
        @Query("logisticCode") logisticCode: String,
        @Query("phone") telephone: String,
    ): BaseResponse<LogisticsItem>


    /**
     * 查询物流公司
     */
    @GET("shipping/list")
    suspend fun getLogisticsCompany(): BaseResponse<LogisticsCompanyData>

    /**
     * 查看IM Token
     */
    @GET("rongcloudim/token")
    suspend fun getRongToken(): BaseResponse<String>

    /**
     * 取消订单
     */
    @POST("order/cancel/{orderNo}")
    suspend fun cancelOrder(@Path("orderNo") orderNo: String): BaseResponse<Nothing>


    /**
     * 确认订单
     */
    @POST("order/confirm/{orderNo}")
    suspend fun confirmOrder(@Path("orderNo") orderNo: String): BaseResponse<Nothing>

    /**
     * 确认提货
     */
    @POST("order/store-pickup/confirm/{orderNo}")
    suspend fun confirmPickup(@Path("orderNo") orderNo: String): BaseResponse<Nothing>


    /**
     * 删除订单
     */
    @DELETE("order/{orderNo}")
    suspend fun deleteOrder(@Path("orderNo") orderNo: String): BaseResponse<Nothing>


    /**
     * 商家发货
     */
    @POST("order/ship")
    suspend fun orderShipment(@Body body: OrderShipmentBody): BaseResponse<Nothing>


    /**
     * 注销账号
     */
    @POST("user/remove")
    suspend fun closeAccount(): BaseResponse<Nothing>


    /**
     * 活动列表
     */
    @GET("activity/list")
    suspend fun getActivityList(): BaseResponse<ActivityListData>


    /**
     * 我的钱包
     */
    @GET("wallet/info")
    suspend fun getWalletData(): BaseResponse<WalletData>


    /**
     * 绑定银行卡
     */
    @POST("wallet/bind-bank-card")
    suspend fun bindingBankCard(@Body body: BindingBankCardBody): BaseResponse<Nothing>


    /**
     * 提现申请列表
     */
    @GET("wallet/withdraw/list")
    suspend fun getWithdrawApply(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<WithdrawApplyData>


    /**
     * 申请提现
     */
    @POST("wallet/withdraw/apply")
    suspend fun withdrawApply(@Body body: WithdrawApplyBody): BaseResponse<Nothing>


    /**
     * 取消提现
     */
    @POST("wallet/withdraw/cancel")
    suspend fun withdrawCancel(@Body body: MessageBody): BaseResponse<Nothing>


    /**
     * 获取资金明细
     */
    @GET("wallet/account-statement")
    suspend fun getAccountDetail(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResponse<AccountDetailData>


    /**
     * 获取应用配置
     */
    @GET("app/config")
    suspend fun getAppConfig(): BaseResponse<AppConfigData>


    /**
     * 检查应用更新
     */
    @GET("app/check-update")
    suspend fun getAppUpdate(@Query("platform") platform: Int, @Query("versionName") versionName: String, @Query("appMarket") appMarket: String): BaseResponse<AppUpdateData>


    /**
     * 删除浏览历史
     */
    @POST("user/history/del")
    suspend fun deleteGoodsHistory(): BaseResponse<Nothing>


    /**
     * 浏览历史列表
     */
    @POST("user/history")
    suspend fun getGoodsHistoryList(@Body body: ListBody): BaseResponse<GoodsListData>


    /**
     * 首页标签导航列表
     */
    @GET("home/tab-nav-list")
    suspend fun getTavBavList(@Query("tabId") tabId: String): BaseResponse<TavBavData>


    /**
     * 支付方式
     */
    @GET("payment/paytype")
    suspend fun payType(): BaseResponse<PayTypeResponse>


    /**
     * 取消售后
     */
    @POST("order/return/cancel/{returnId}")
    suspend fun cancelAfterSale(@Path("returnId") returnId: String): BaseResponse<Nothing>


    /**
     * 实名认证初始化
     */
    @POST("verify/realname/init")
    suspend fun realnameInit(@Body body: RealnameInitBody): BaseResponse<RealnameInitResponse>


    /**
     * 银行卡认证结果
     */
    @POST("verify/bankcard/result")
    suspend fun bankcardResult(@Body body: BankCardResultBody): BaseResponse<BankCardResultResponse>


    /**
     * 实名认证结果
     */
    @POST("verify/realname/result")
    suspend fun realnameResult(@Body body: RealNameResultBody): BaseResponse<Nothing>


    /**
     * 修改登录密码
     */
    @POST("auth/password/reset")
    suspend fun modifyLoginPassword(@Body modifyLoginPasswordBody: ModifyLoginPasswordBody): BaseResponse<Nothing>

    /**
     * 兑换支付
     */
    @POST("redemption/pay")
    suspend fun redemptionByPay(@Body body: RedemptionByPayBody): BaseResponse<RedemptionByPayResponse>


    /**
     * 兑换商品
     */
    @POST("redemption/products")
    suspend fun redemptionProducts(@Body body: RedemptionProductsBody): BaseResponse<RedemptionProduct>

    /**
     * 获取优惠券
     */
    @POST("event/coupon")
    suspend fun eventCoupon(@Body body: EventCouponBody): BaseResponse<EventCouponResponse>

}
