package com.talnonex.main.ui.mall.adapter

/**
 *  描述：普通适配器
 *
 */
class GoodsDetailsShowAdapter
