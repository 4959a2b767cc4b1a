/*
 * Exposes order operations to the UI as LiveData: each method starts a repository or request call
 * and returns, at once, the LiveData its result will reach. Three styles appear. The liveData
 * builders wrap safeApiCall and emit only a non-null result. The launchUI calls fill one of the
 * shared fields; on error they toast any non-empty message and set that field to null. The
 * launchFlow calls fill either a LiveData created per call or a shared field, and pass the
 * caller's showLoading callback along. Shared fields are the same instance on every call, so an
 * observer from an earlier call also receives later results.
 */
package com.talnonex.user.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.CustomerServiceData
import com.talnonex.common.model.EventCouponResponse
import com.talnonex.common.model.LogisticsCompanyItem
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.OrderGoodsItem
import com.talnonex.common.model.OrderItem
import com.talnonex.common.model.PayOrderBody
import com.talnonex.common.model.ReturnReasonItem
import com.talnonex.common.model.ReturnReasonProgressData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.network.viewmodel.BaseViewModel
import com.talnonex.user.order.repository.OrderRepository

class OrderViewModel : BaseViewModel() {
    // repository
    val orderRepository by lazy { OrderRepository() }
    // 错误信息
    val errorListLiveData = MutableLiveData<String>()
    // 订单列表
    val orderListData = MutableLiveData<List<OrderItem>>()
    // 创建订单信息
    val createOrderData = MutableLiveData<CreateOrderData>()
    // 订单详情
    val orderDetailsData = MutableLiveData<OrderDetailsData>()
    // 退货原因列表
    val returnReasonData = MutableLiveData<List<ReturnReasonItem>>()
    // 物流公司集合
    val logisticsCompanyData = MutableLiveData<List<LogisticsCompanyItem>>()

    /**
     * 获取订单号
     */
    fun getOrderNumber(isSeller: Boolean? = null) = liveData {
        // The error handler ignores both arguments, so a failure shows nothing to the user.
        val orderNumber = safeApiCall({ _, _ -> }, { orderRepository.getOrderNumber(isSeller) })
        // A null result emits nothing, so observers cannot tell failure from a pending request.
        orderNumber?.let { emit(it) }
    }

    /**
     * 订单列表
     */
    fun getOrderList(page: Int, orderStatus: String? = null, onlyAfterSale: Boolean? = null, isSeller: Boolean? = null): LiveData<List<OrderItem>> {
        // orderListData is the only sink here; on error it is set to null, so observers must treat
        // null as a failed load.
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showTips(errorMsg)
            orderListData.value = null
        }) {
            val orderData = orderRepository.getOrderList(page, orderStatus, onlyAfterSale, isSeller)
            // A null response also stores null through the safe call, the same as the error path,
            // so an empty page and a failure look alike.
            orderListData.value = orderData?.list
        }
        // Returned before the request completes; the list arrives later on this same shared
        // instance, so callers observe rather than read the value.
        return orderListData
    }

    /**
     * 支付订单
     */
    fun payOrder(orderNo: String, paymentMethod: String): LiveData<CreateOrderData> {
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showTips(errorMsg)
            // Observers of createOrderData get null on a failed payment, so they must check for
            // null before using the order data.
            createOrderData.value = null
        }) {
            // The order number and payment method are wrapped in a PayOrderBody before the
            // repository call.
            val createOrderBody = PayOrderBody(orderNo, paymentMethod)
            val createOrder = orderRepository.payOrder(createOrderBody)
            createOrderData.value = createOrder
        }
        return createOrderData
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderNo: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        launchFlow({ OrderRepository().cancelOrder(orderNo) }, showLoading = showLoading) { _: Nothing? ->
            // No-data endpoints answer data null; reaching here means the request succeeded.
            result.value = true
        }
        return result
    }

    /**
     * 确认订单
     */
    fun confirmOrder(orderNo: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        // As with the other no-data actions, the Nothing? parameter type admits only null, and
        // true is posted once the block runs.
        launchFlow({ OrderRepository().confirmOrder(orderNo) }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNo: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        launchFlow({ OrderRepository().deleteOrder(orderNo) }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 物流信息
     */
    fun getLogistics(orderNo: String, orderType: Int) = liveData {
        // As in getOrderNumber, errors are silent and a null answer produces no emission.
        val logistics = safeApiCall({ _, _ -> }, { orderRepository.getLogistics(orderNo, orderType) })
        logistics?.let { emit(it) }
    }

    /**
     * 根据快递单号查询物流信息
     */
    fun getLogistic(logisticCompanyCode: String, logisticCode: String, phone: String) = liveData {
        // All three lookup values go to the repository unchanged; the LiveData emits only if a
        // non-null result comes back.
        val logistic = safeApiCall({ _, _ -> }, { orderRepository.getLogistic(logisticCompanyCode, logisticCode, phone) })
        logistic?.let { emit(it) }
    }

    /**
     * 物流信息
     */
    fun getLogisticInfo(orderNo: String) = liveData {
        // Errors are silent and a null tracking answer produces no emission.
        val logistics = safeApiCall({ _, _ -> }, { orderRepository.gettrackinfo(orderNo) })
        logistics?.let { emit(it) }
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetails(orderNo: String): LiveData<OrderDetailsData> {
        // On error the shared orderDetailsData is set to null, so a screen still showing an
        // earlier order sees it cleared.
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showTips(errorMsg)
            orderDetailsData.value = null
        }) {
            val orderData = orderRepository.getOrderDetails(orderNo)
            // The response is stored even if null, so observers receive null on an empty answer as
            // well as on failure.
            orderDetailsData.value = orderData
        }
        return orderDetailsData
    }

    /**
     * 获取退货原因
     */
    fun getOrderReturnReason(orderNo: String): LiveData<List<ReturnReasonItem>> {
        // Same error handling as the other launchUI methods: toast a non-empty message, then
        // publish null.
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) ToastUtils.showTips(errorMsg)
            returnReasonData.value = null
        }) {
            val returnReasonResponse = orderRepository.getOrderReturnReason(orderNo)
            // Only the list inside the response is published; a null response gives null.
            returnReasonData.value = returnReasonResponse?.list
        }
        return returnReasonData
    }

    /**
     * 申请售后
     */
    fun applyAfterSale(orderNo: String, orderGoodsItem: OrderGoodsItem, type: Int, reason: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        // A fresh LiveData per call means each application's success is seen only by the caller
        // that started it.
        launchFlow({ OrderRepository().applyAfterSale(orderNo, orderGoodsItem, type, reason) }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 取消售后申请
     */
    fun cancelAfterSale(returnId: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        // Posts true only when the block runs; no value is posted on failure in this code, so
        // callers wait for true.
        launchFlow({ OrderRepository().cancelAfterSale(returnId) }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 售后进度
     */
    fun getAfterSaleProgress(returnId: String, showLoading: (Boolean) -> Unit): LiveData<ReturnReasonProgressData> {
        val result = MutableLiveData<ReturnReasonProgressData>()
        // A null data answer is dropped, so observers get no value rather than null.
        launchFlow({ OrderRepository().getAfterSaleProgress(returnId) }, showLoading = showLoading) {
            it?.let { data -> result.value = data }
        }
        return result
    }

    /**
     * 公司列表
     */
    fun getLogisticsCompany(showLoading: (Boolean) -> Unit): LiveData<List<LogisticsCompanyItem>> {
        // The request object is called through its invoke operator; its list goes into the shared
        // logisticsCompanyData, so each call refreshes that one instance.
        launchFlow({ LogisticsCompanyRequest()() }, showLoading = showLoading) { result ->
            result?.let { response ->
                logisticsCompanyData.value = response.list
            }
        }
        return logisticsCompanyData
    }

    /**
     * 填写物流
     */
    fun writeLogistics(returnId: String, shippingCode: String, shippingCompany: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        // The return id, shipping code and shipping company are passed straight into the request,
        // which is likewise called through its invoke operator.
        launchFlow({ WriteLogisticsRequest(returnId, shippingCode, shippingCompany)() }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 确认取货
     */
    fun confirmPickup(orderNo: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        launchFlow({ OrderRepository().confirmPickup(orderNo) }, showLoading = showLoading) { _: Nothing? ->
            // Observers receive true on success; the endpoint answers no data.
            result.value = true
        }
        return result
    }

    /**
     * 客服
     */
    fun getCustomerService(showLoading: (Boolean) -> Unit): LiveData<CustomerServiceData> {
        val result = MutableLiveData<CustomerServiceData>()
        // Only non-null customer service data is posted to this call's own LiveData.
        launchFlow({ OrderRepository().getCustomerService() }, showLoading = showLoading) { response ->
            response?.let { data -> result.value = data }
        }
        return result
    }

    /**
     * 订单发货
     */
    fun orderShipment(orderNo: String, shippingNo: String, shippingCode: String, showLoading: (Boolean) -> Unit): LiveData<Any> {
        val result = MutableLiveData<Any>()
        // As with the other no-data actions, success is reported by posting true to a LiveData
        // made for this call.
        launchFlow({ OrderShipmentRequest(orderNo, shippingCode, shippingNo)() }, showLoading = showLoading) { _: Nothing? ->
            result.value = true
        }
        return result
    }

    /**
     * 活动优惠券
     */
    fun eventCoupon(eventType: Int): MutableLiveData<EventCouponResponse> {
        // No showLoading is passed here, and the result is returned as MutableLiveData, unlike the
        // other methods, which return LiveData.
        val result = MutableLiveData<EventCouponResponse>()
        launchFlow({ OrderRepository().eventCoupon(eventType) }) { response: EventCouponResponse? ->
            response?.let { data -> result.value = data }
        }
        return result
    }
}
