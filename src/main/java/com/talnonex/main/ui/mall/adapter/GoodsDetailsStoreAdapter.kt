package com.talnonex.main.ui.mall.adapter

/**
 *  描述：普通店铺适配器
 *
 */
class GoodsDetailsStoreAdapter
