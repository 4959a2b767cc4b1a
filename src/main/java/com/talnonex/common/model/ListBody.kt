package com.talnonex.common.model

/**
 * Description: 列表滚动加载请求参数
 */
data class ListBody(
    /**
     * 页码
     */
    val page: Int = 1,

    /**
     * 每页内容数量
     */
    val pageSize: Int = 20,
)
