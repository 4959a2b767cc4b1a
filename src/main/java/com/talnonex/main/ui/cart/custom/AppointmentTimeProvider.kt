/*
 * Supplies the picker's wheels: the first gets the date list, and the second gets the same time
 * list whichever date is chosen. The third level is hidden and empty, and a null list becomes an
 * empty one.
 */
package com.talnonex.main.ui.cart.custom

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.talnonex.common.model.CategoryItem

class AppointmentTimeProvider(
    private val mDateList: MutableList<String>?,
    private val mTimeList: MutableList<String>?
) : LinkageProvider {

    override fun provideFirstData(): MutableList<String> = mDateList ?: mutableListOf()

    override fun linkageSecondData(firstIndex: Int): MutableList<String> = mTimeList ?: mutableListOf()

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<CategoryItem> = mutableListOf()

    /**
     * Each find method returns 0, so any preselection starts at the first item.
     */
    override fun findFirstIndex(firstValue: Any?): Int = 0

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int = 0

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int = 0

    override fun firstLevelVisible(): Boolean = true

    override fun thirdLevelVisible(): Boolean = false

}
