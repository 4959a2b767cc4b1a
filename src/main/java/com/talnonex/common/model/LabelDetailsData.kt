package com.talnonex.common.model

/**
 * Description: 标签详情返回数据信息结构体
 */
data class LabelDetailsData(
    /**
     * 标签id
     */
    val id: String = "",
    /**
     * 标签名称
     */
    val name: String = "",
    /**
     * 标签banner图
     */
    val banner: String = "",
    /**
     * 标签描述
     */
    val description: String = ""
)
