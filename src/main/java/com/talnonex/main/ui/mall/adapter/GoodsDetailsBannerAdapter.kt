package com.talnonex.main.ui.mall.adapter

/**
 *  描述：商品详情Banner
 *
 */
class GoodsDetailsBannerAdapter
