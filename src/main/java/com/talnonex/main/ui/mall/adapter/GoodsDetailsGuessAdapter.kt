package com.talnonex.main.ui.mall.adapter

/**
 *  描述：猜你喜欢 适配器
 *
 */
class GoodsDetailsGuessAdapter
