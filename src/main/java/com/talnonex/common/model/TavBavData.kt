package com.talnonex.common.model

/*
* 系统Table页面数据结构
 */
data class TavBavData(
    val list:MutableList<TavBavItem> = mutableListOf()
)
