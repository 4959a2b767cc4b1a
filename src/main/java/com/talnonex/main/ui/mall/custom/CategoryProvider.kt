/*
 * Feeds the linkage wheels from a CategoryItem list. The first level lists category names and the
 * second lists the child names of the category at the given index, while the third level is hidden
 * and always empty. A null list yields empty first and second levels. The find methods do not
 * search by value; they return the indexes fixed at construction.
 */
package com.talnonex.main.ui.mall.custom

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.talnonex.common.model.CategoryItem

class CategoryProvider(
    private val mCategoryList: List<CategoryItem>?,
    private val mFirstIndex: Int,
    private val mSecondIndex: Int
    ) :
    LinkageProvider {

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = false

    override fun provideFirstData(): MutableList<String> {
        val firstDataList: MutableList<String> = ArrayList()
        mCategoryList?.forEach {
            firstDataList.add(
                it.name
            )
        }
        return firstDataList
    }

    override fun findFirstIndex(firstValue: Any?): Int {
       return mFirstIndex
    }

    override fun linkageSecondData(firstIndex: Int): MutableList<String> {
        val secondDataList: MutableList<String> = ArrayList()
        // When the list is non-null, firstIndex has to lie within it, because get throws for an
        // out-of-range index. Unlike the picker's own check, there is no fallback to the first
        // category here.
        mCategoryList?.get(firstIndex)?.children?.forEach {
            secondDataList.add(
                it.name
            )
        }
        return secondDataList
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        return mSecondIndex
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<CategoryItem> {
        return ArrayList()
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        return 0
    }
}
