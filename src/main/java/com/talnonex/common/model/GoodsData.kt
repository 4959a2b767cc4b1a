/*
 * Holds a product record and moves it across Android Parcel boundaries with hand-written
 * serialization. writeToParcel emits every field in constructor order, and the CREATOR companion
 * rebuilds a GoodsData by reading the same values back by position, so the two methods must change
 * together. Booleans travel as ints, lists as a count followed by their elements, and nested
 * records write and read their own payloads inline.
 */
package com.talnonex.common.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * 商品资料
 */
data class GoodsData(
    val id: String = "", // 商品ID
    val name: String = "", // 商品名称
    val sku: String = "", // SKU
    val source: Int = 1, // 商品来源
    val sourceName: String = "", // 来源名称
    val tags: List<String>? = arrayListOf(),
    val categoryId: String = "", // 品类ID
    val categoryName: String = "", // 品类名称
    val brandId: String = "", // 品牌ID
    val brandName: String = "", // 品牌名称
    val coverImage: String = "", // 封面图
    var sellPrice: Long = 0, // 售价
    val postPrice: Int = 0, // 运费
    val stock: Int = 0, // 库存
    val salesCount: Int = 0, // 销售数量
    val publishTime: String = "", // 上架时间
    val shelveTime: String = "", // 创建时间
    val unshelveTime: String = "", // 商品下架时间
    val status: Int = 0, // 状态
    val statusName: String = "", // 状态
    val description: String = "", // 商品描述
    val detailImage: String = "", // 商品详情
    val detailImageList: List<String> = arrayListOf(), // 商品详情
    val isOwn: Boolean = false, // 是否店主
    val isCollect: Boolean = false, // 是否收藏
    val imageList: ArrayList<GoodsImage> = arrayListOf(), // 图片列表
    val sellerInfo: SellerInfo = SellerInfo(), // 卖方
    val brandInfo: BrandItem = BrandItem(), // 品牌
    val conditionInfo: ConditionItem = ConditionItem(), // 成色
    val attributeList: List<Attribute> = arrayListOf(),
    var quantity: Int = 1  // 需求数量
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoodsData> {
        override fun createFromParcel(parcel: Parcel): GoodsData {
            // Arguments are read by position and must follow the write order exactly. Adding or
            // moving a field on one side only shifts every later read onto the wrong data.
            return GoodsData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                ArrayList<GoodsImage>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(
                            parcelableCreator<GoodsImage>().createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                SellerInfo.CREATOR.createFromParcel(parcel),
                parcelableCreator<BrandItem>().createFromParcel(parcel),
                ConditionItem.CREATOR.createFromParcel(parcel),
                ArrayList<Attribute>().apply {
                    (0 until parcel.readInt()).forEach { _ ->
                        add(
                            Attribute.CREATOR.createFromParcel(
                                parcel
                            )
                        )
                    }
                },
                parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract requires.
         */
        override fun newArray(size: Int): Array<GoodsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flags are passed unchanged to every nested write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeInt(source)
        parcel.writeString(sourceName)
        // tags may be null; createStringArrayList, called without !! on the reading side, returns
        // that null again.
        parcel.writeStringList(tags)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(coverImage)
        parcel.writeLong(sellPrice)
        parcel.writeInt(postPrice)
        parcel.writeInt(stock)
        parcel.writeInt(salesCount)
        parcel.writeString(publishTime)
        parcel.writeString(shelveTime)
        parcel.writeString(unshelveTime)
        parcel.writeInt(status)
        parcel.writeString(statusName)
        parcel.writeString(description)
        parcel.writeString(detailImage)
        // detailImageList is non-null, so the reader's !! holds for any parcel this method wrote.
        parcel.writeStringList(detailImageList)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isOwn) 1 else 0)
        parcel.writeInt(if (isCollect) 1 else 0)
        // The size prefix tells the reader how many element payloads follow. With two images it
        // writes 2 and then two image bodies, and the reader loops 0 until 2; an empty list writes
        // just 0.
        parcel.writeInt(imageList.size)
        imageList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Nested records are written inline with no count or null marker, which relies on their
        // non-null types. The reader calls their creators in this same order.
        sellerInfo.writeToParcel(parcel, flags)
        brandInfo.writeToParcel(parcel, flags)
        conditionInfo.writeToParcel(parcel, flags)
        parcel.writeInt(attributeList.size)
        attributeList.forEach { it.writeToParcel(parcel, flags) }
        // quantity is written last, matching the final readInt in createFromParcel.
        parcel.writeInt(quantity)
    }


}
