/*
 * Gathers one goods listing's fields as mutable properties, with strings defaulting to empty,
 * lists to empty, and sellPrice to null.
 */
package com.talnonex.common.model

data class ReleaseGoodsBody(
    var imageList: ArrayList<GoodsImage> = ArrayList(),
    var name: String = "",
    var description: String = "",
    var brandId: String = "",
    var categoryId: String = "",
    var attributes: MutableList<Attribute> = mutableListOf(),
    var conditionId: String = "",
    var sellPrice: Long? = null,
    var id: String = ""
)
