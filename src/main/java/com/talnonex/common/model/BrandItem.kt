package com.talnonex.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 品牌条目
 *
 * @property id 品牌唯一标识
 * @property name 品牌名称
 * @property pinyin 品牌名称拼音
 * @property description 品牌简介
 * @property identifier 首字母标识（用于分组）
 * @property isActive 是否激活
 * @property isOpen 是否开放
 * @property logoUrl 品牌 logo 图片 URL
 * @property bannerUrl 品牌 banner 图片 URL
 */
@Parcelize
data class BrandItem(
    val id: String = "",
    val name: String = "",
    val pinyin: String = "",
    val description: String = "",
    val identifier: String = "",
    val isActive: Boolean = false,
    val isOpen: Boolean = false,
    val logoUrl: String = "",
    val bannerUrl: String = ""
) : Parcelable {

    /**
     * 获取首字母分组 key，identifier 为空时返回 "#"
     */
    val firstChar: String get() = identifier.firstOrNull()?.toString() ?: "#"
}
