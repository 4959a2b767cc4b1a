/*
 * Wraps the cart, checkout, coupon, address and order-detail calls on ApiManager.api so callers
 * can suspend on them and get back a parsed value or null. Every method builds its request body or
 * arguments, passes the call as a lambda to requestResponse from BaseRepository, and returns what
 * that yields. No method keeps state, so they can be called in any order.
 */
package com.talnonex.main.repository

import com.talnonex.common.model.AddressData
import com.talnonex.common.model.CalculateFeeData
import com.talnonex.common.model.CartFeeBody
import com.talnonex.common.model.CartGoodsData
import com.talnonex.common.model.CartGoodsItem
import com.talnonex.common.model.CouponData
import com.talnonex.common.model.CouponUseData
import com.talnonex.common.model.CreateOrderBody
import com.talnonex.common.model.CreateOrderData
import com.talnonex.common.model.ListBody
import com.talnonex.common.model.OrderDetailsData
import com.talnonex.common.model.RemoveGoodsBody
import com.talnonex.common.model.SecondHandFeeBody
import com.talnonex.common.model.SelectGoodsBody
import com.talnonex.common.model.UpdateGoodsBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

/**
 * @Description: 购物车相关接口
 */
class CartRepository : BaseRepository() {
    
    /**
     * 获取购物车列表（每页 100 条）
     */
    suspend fun getShoppingCartList(page: Int): CartGoodsData? {
        // The page size is fixed at 100, so callers choose only the page; for example, page 2
        // sends ListBody(2, 100).
        return requestResponse { ApiManager.api.getShoppingCartList(ListBody(page, 100)) }
    }
    
    /**
     * 获取购物车数量
     */
    suspend fun getShoppingCartNumber(): CartGoodsItem? {
        return requestResponse { ApiManager.api.getShoppingCartNumber() }
    }
    
    /**
     * 修改购物车商品数量
     */
    suspend fun updateGoodsCart(cartId: String, quantity: Int): Any? {
        // When requestResponse yields null, the Elvis operator turns it into Unit, so this path
        // never returns null even when the response carries no data.
        return requestResponse { ApiManager.api.updateGoodsCart(UpdateGoodsBody(cartId, quantity)) } ?: Unit
    }
    
    /**
     * 删除购物车商品
     */
    suspend fun removeGoodsCart(cartIds: List<String>): Any? {
        // All the given cart ids go into one RemoveGoodsBody, so a batch delete is a single
        // request; the result falls back to Unit like updateGoodsCart.
        return requestResponse { ApiManager.api.removeGoodsCart(RemoveGoodsBody(cartIds)) } ?: Unit
    }
    
    /**
     * 购物车勾选
     */
    suspend fun selectGoodsCart(cartIds: List<String>, isSelected: Boolean = false): Any? {
        // isSelected defaults to false, so a call with only ids sends a deselect for them; the
        // result falls back to Unit like the other cart changes.
        return requestResponse { ApiManager.api.selectGoodsCart(SelectGoodsBody(cartIds, isSelected)) } ?: Unit
    }
    
    /**
     * 获取地址列表
     */
    suspend fun getAddressList(): AddressData? {
        return requestResponse { ApiManager.api.getAddressList() }
    }
    
    /**
     * 计算购物车金额
     */
    suspend fun calculateFee(
        cartIds: List<String>,
        addressId: String = "",
        couponId: String = ""
    ): CalculateFeeData? {
        // CartFeeBody takes address, coupon, then cart ids, which is a different order from this
        // method's parameters; the default empty strings are passed through unchanged when the
        // caller omits them.
        return requestResponse { ApiManager.api.calculateFee(CartFeeBody(addressId, couponId, cartIds)) }
    }
    
    /**
     * 计算二手商品金额
     */
    suspend fun buySecondHandGoods(body: SecondHandFeeBody): CalculateFeeData? {
        return requestResponse { ApiManager.api.buySecondHandGoods(body) }
    }
    
    /**
     * 创建订单
     */
    suspend fun createOrder(body: CreateOrderBody): CreateOrderData? {
        return requestResponse { ApiManager.api.createOrder(body) }
    }
    
    /**
     * 获取优惠券列表
     */
    suspend fun getCouponList(): CouponData? {
        return requestResponse { ApiManager.api.getCouponList() }
    }
    
    /**
     * 获取优惠券可用商品列表（每页 20 条）
     */
    suspend fun getCouponGoodsList(id: String, page: Int): CouponUseData? {
        // Coupon goods use a fixed page size of 20, unlike the 100 used for the cart list.
        return requestResponse { ApiManager.api.getCouponGoodsList(id, page, 20) }
    }
    
    /**
     * 订单详情
     */
    suspend fun getOrderDetails(orderNo: String): OrderDetailsData? {
        return requestResponse { ApiManager.api.getOrderDetails(orderNo) }
    }
}
