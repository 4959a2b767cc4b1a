/*
 * Wraps each goods-related endpoint of ApiManager.api in a suspend method that runs the call
 * inside requestResponse, inherited from BaseRepository, and returns what that yields. The methods
 * share no state and can be called in any order. Arguments pass through unchanged except for the
 * fixed page size, the category id default and the non-null assertions on the release bodies.
 * Several calls fall back to Unit when requestResponse yields null.
 */
package com.talnonex.main.repository

import com.talnonex.common.model.AddGoodsBody
import com.talnonex.common.model.RedemptionByPayBody
import com.talnonex.common.model.RedemptionProductsBody
import com.talnonex.common.model.ReleaseGoodsBody
import com.talnonex.common.model.SubscribeGoodsBody
import com.talnonex.common.model.UpdateGoodsStatusBody
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.repository.BaseRepository

import okhttp3.MultipartBody

/**
 * @Description: 商品相关接口仓库类
 */
class GoodsRepository : BaseRepository() {
    
    /**
     * 获得商品数据
     */
    suspend fun getGoodsData(productId: String) = requestResponse {
        ApiManager.api.getGoodsData(productId)
    }
    
    /**
     * 获得猜你喜欢数据（每页 20 条）
     */
    suspend fun getGoodsGuessData(productId: String, page: Int) = requestResponse {
        // Page size is fixed at 20, so callers only choose the page.
        ApiManager.api.getGoodsGuessData(productId, page, 20)
    }
    
    /**
     * 提交想要
     */
    suspend fun postWant(productId: String) = requestResponse {
        // A null result from requestResponse becomes Unit, so callers always get a non-null value.
        ApiManager.api.postWant(productId)
    } ?: Unit
    
    /**
     * 撤销想要
     */
    suspend fun deleteWant(productId: String) = requestResponse {
        ApiManager.api.deleteWant(productId)
    } ?: Unit
    
    /**
     * 获得分类属性
     */
    suspend fun getCategoryAttribute(categoryId: String?) = requestResponse {
        // A null categoryId is sent as an empty string rather than left out.
        ApiManager.api.getCategoryAttribute(categoryId ?: "")
    }
    
    /**
     * 获得购物车商品数量
     */
    suspend fun getShoppingCartNumber() = requestResponse {
        ApiManager.api.getShoppingCartNumber()
    }
    
    /**
     * 添加商品到购物车
     */
    suspend fun addGoodsCart(body: AddGoodsBody) = requestResponse {
        ApiManager.api.addGoodsCart(body)
    }
    
    /**
     * 订阅商品
     */
    suspend fun subscribeGoods(body: SubscribeGoodsBody) = requestResponse {
        ApiManager.api.subscribeGoods(body)
    } ?: Unit
    
    /**
     * 上传图片
     */
    suspend fun uploadImage(file: MultipartBody.Part, category: MultipartBody.Part) = requestResponse {
        ApiManager.api.uploadImage(file, category)
    }
    
    /**
     * 发布商品
     */
    suspend fun releaseGoods(body: ReleaseGoodsBody?) = requestResponse {
        // body is nullable in the signature but asserted non-null here, so passing null throws
        // NullPointerException when the lambda runs.
        ApiManager.api.releaseGoods(body!!)
    } ?: Unit
    
    /**
     * 编辑商品
     */
    suspend fun editGoods(body: ReleaseGoodsBody?) = requestResponse {
        // Same precondition as releaseGoods: a null body throws at the assertion.
        ApiManager.api.editGoods(body!!)
    } ?: Unit
    
    /**
     * 修改商品状态
     */
    suspend fun updateGoodsStatus(body: UpdateGoodsStatusBody) = requestResponse {
        ApiManager.api.updateGoodsStatus(body)
    } ?: Unit
    
    /**
     * 兑换商品
     */
    suspend fun redemptionProducts(body: RedemptionProductsBody) = requestResponse {
        // Unlike the status calls above, this keeps requestResponse's result as is, with no Unit
        // fallback, so callers must handle null.
        ApiManager.api.redemptionProducts(body)
    }
    
    /**
     * 支付方式列表
     */
    suspend fun payType() = requestResponse {
        ApiManager.api.payType()
    }
    
    /**
     * 兑换支付
     */
    suspend fun redemptionByPay(body: RedemptionByPayBody) = requestResponse {
        ApiManager.api.redemptionByPay(body)
    }
    
    /**
     * 获得用户地址列表
     */
    suspend fun getAddressList() = requestResponse {
        ApiManager.api.getAddressList()
    }
}
