package com.talnonex.main.ui.mall.adapter

/***
 *  商品标签
 */
class GoodsDetailsLabelAdapter
