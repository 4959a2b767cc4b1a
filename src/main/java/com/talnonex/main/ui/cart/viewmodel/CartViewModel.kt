/*
 * Cart-screen view model that passes cart, address, coupon, fee, order and wallet requests to
 * CartRepository (wallet goes straight to ApiManager.api) and hands the results back as LiveData.
 * It works in two styles. Methods built on launchUI write into MutableLiveData fields owned by the
 * view model and return that same field, so repeated calls feed one shared stream and a failure
 * sets it to null. Methods built on the liveData builder create a new LiveData for each call; it
 * runs once observed, emits only a non-null response, and otherwise writes a string to
 * errorListLiveData. Error callbacks show any non-empty message as a toast.
 */
package com.talnonex.main.ui.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.talnonex.common.model.AddressData
import com.talnonex.common.model.CalculateFeeData
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CouponData
import com.talnonex.common.model.CouponUseData
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.SecondHandFeeBody
import com.talnonex.common.model.WalletData
import com.talnonex.framework.toast.ToastUtils
import com.talnonex.main.repository.CartRepository
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.viewmodel.BaseViewModel

class CartViewModel : BaseViewModel() {

    /**
     * Created lazily, so the repository is built on the first request rather than with the view
     * model.
     */
    val cartRepository by lazy { CartRepository() }

    //错误 信息提示
    val errorListLiveData = MutableLiveData<String>()

    //购物车列表数据
    val cartGoodsData = MutableLiveData<CartGoodsData?>()

    //更新购物车商品数据
    val updateGoodsCartData = MutableLiveData<Any?>()

    // The cart id of the update that updateGoodsCartData's latest value answers
    var updateGoodsCartId = ""

    //计算商品价格
    val calculateFeeData = MutableLiveData<CalculateFeeData?>()

    //创建订单
    val createOrderData = MutableLiveData<CreateOrderData?>()

    //订单详情
    val orderDetailsData = MutableLiveData<OrderDetailsData?>()

    //优惠券商品列表
    val couponUseData = MutableLiveData<CouponUseData?>()

    /** 获取购物车列表数据 **/
    fun getShoppingCartList(page: Int): LiveData<CartGoodsData?> {
        // launchUI takes the error callback first and the request block second. On failure, the
        // callback resets the field to null so observers get null instead of keeping the last
        // list.
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            cartGoodsData.value = null
        }, {
            // The local val shadows the field, which is why the next line has to write through
            // this.
            val cartGoodsData = cartRepository.getShoppingCartList(page = page)
            this.cartGoodsData.value = cartGoodsData
        })

        // The shared field is returned right away and gets its value later, so every caller of
        // this method observes the same LiveData.
        return cartGoodsData
    }


    /** 获取购物车数量 **/
    fun getShoppingCartNumber() = liveData<CartGoodsItem?> {

        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }

        }, responseBlock = {

            cartRepository.getShoppingCartNumber()

        })

        // A null response posts an empty string to errorListLiveData and emits nothing, so
        // observers of the returned LiveData get no value for this call.
        if (response == null) {
            // The liveData builder runs its block on the main dispatcher by default, which is why
            // setting value directly is allowed here.
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }

    /** 更新购物车商品数量 **/
    fun updateGoodsCart(cartId: String, quantity: Int): LiveData<Any?> {

        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            // The id is set before the value so that an observer reading updateGoodsCartId when
            // notified sees the cart this result belongs to. For example, a failed update of cart
            // "A" leaves the id as "A" and the value as null.
            updateGoodsCartId = cartId
            updateGoodsCartData.value = null
        }, {
            val updateData = cartRepository.updateGoodsCart(cartId, quantity)
            updateGoodsCartId = cartId
            updateGoodsCartData.value = updateData
        })
        return updateGoodsCartData
    }


    /** 更新购物车商品数量，结果以 LiveData 返回 **/
    fun updateGoodsCarts(cartId: String, quantity: Int) = liveData<Any?> {

        // Unlike updateGoodsCart, each call gets its own LiveData, so two quick updates to
        // different carts cannot overwrite each other's result.
        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = errorMsg ?: ""

        }, responseBlock = {

            cartRepository.updateGoodsCart(cartId, quantity)

        })

        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }

    }


    /**   批量删除购物车商品    **/
    fun removeGoodsCart(cartIds: List<String>) = liveData<Any?> {

        // All ids go in one request, so the batch succeeds or fails as a single response.
        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = errorMsg ?: ""

        }, responseBlock = {

            cartRepository.removeGoodsCart(cartIds)

        })

        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }


    /**  购物车选择/取消选择商品   **/
    fun selectGoodsCart(cartIds: List<String>, isSelected: Boolean = false) = liveData<Any?> {

        // isSelected defaults to false, so a call that passes only ids deselects those items.
        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = errorMsg ?: ""

        }, responseBlock = {

            cartRepository.selectGoodsCart(cartIds, isSelected)

        })

        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }


    /**  获取地址列表数据  **/
    fun getAddressList() = liveData<AddressData?> {

        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = errorMsg ?: ""

        }, responseBlock = {

            cartRepository.getAddressList()

        })

        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }


    /**  计算商品金额   **/
    fun calculateFee(
        cartIds: List<String>, addressId: String = "", couponId: String = ""
    ): LiveData<CalculateFeeData?> {

        // calculateFee and buySecondHandGoods both write calculateFeeData. If both run, observers
        // of either see whichever result arrives last.
        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            calculateFeeData.value = null
        }, {
            // Empty addressId or couponId defaults are passed through unchanged to the repository.
            val calculateData =
                cartRepository.calculateFee(cartIds, addressId = addressId, couponId = couponId)
            calculateFeeData.value = calculateData
        })
        return calculateFeeData

    }


    /**  计算二手商品价格   **/
    fun buySecondHandGoods(
        productId: String, addressId: String = "", couponId: String = ""
    ): LiveData<CalculateFeeData?> {

        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            calculateFeeData.value = null
        }, {

            // The second-hand fee is priced for one product, sent as a single SecondHandFeeBody
            // instead of a list of cart ids.
            val secondHandFeeBody = SecondHandFeeBody(productId, addressId, couponId)
            val calculateData = cartRepository.buySecondHandGoods(secondHandFeeBody)
            calculateFeeData.value = calculateData
        })
        return calculateFeeData

    }


    /**  创建订单数据   **/
    fun createOrder(body: CreateOrderBody): LiveData<CreateOrderData?> {

        launchUI({ _, errorMsg ->
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            createOrderData.value = null
        }, {
            // This local also shadows the field of the same name, hence the this. qualifier on the
            // next line.
            val createOrderData = cartRepository.createOrder(body)
            this.createOrderData.value = createOrderData
        })
        return createOrderData

    }


    /**  获取优惠券列表   **/
    fun getCouponList() = liveData<CouponData?> {

        val response = safeApiCall({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }
            errorListLiveData.value = errorMsg ?: ""

        }, responseBlock = {

            cartRepository.getCouponList()

        })

        if (response == null) {
            errorListLiveData.value = ""
        } else {
            emit(response)
        }
    }


    /**  获取使用了此优惠券的商品列表   **/
    fun getCouponGoodsList(id: String, page: Int): LiveData<CouponUseData?> {

        launchUI({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }

            // On failure the shared coupon-goods field is set to null, and every caller holding
            // the returned LiveData sees that null.
            couponUseData.value = null

        }, {

            // The page number is passed through as given, so paging is left to the caller.
            val couponGoodsData = cartRepository.getCouponGoodsList(id, page)
            couponUseData.value = couponGoodsData

        })
        return couponUseData
    }


    // 获取订单详情
    fun getOrderDetails(orderNo: String): LiveData<OrderDetailsData?> {

        launchUI({ _, errorMsg ->

            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showTips(errorMsg)
            }

            // Resetting to null on failure means an earlier order's details do not stay visible
            // after a failed lookup.
            orderDetailsData.value = null

        }, {

            val detailData = cartRepository.getOrderDetails(orderNo)
            orderDetailsData.value = detailData

        })
        return orderDetailsData
    }


    /** 获取钱包数据    **/
    fun getWalletData(): LiveData<WalletData?> {

        // A new LiveData is created for each call, unlike the shared fields above, so each caller
        // gets only its own result.
        val walletData = MutableLiveData<WalletData?>()

        // Only a success block is given, so this method shows no toast or error value. A null
        // result is skipped, leaving walletData without a value.
        launchFlow(requestCall = {
            ApiManager.api.getWalletData()
        }, successBlock = {
            if (it != null) walletData.value = it

        }
        )

        return walletData
    }


}
