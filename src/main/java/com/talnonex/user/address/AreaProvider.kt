/*
 * Adapts a nullable SubArea tree to the wheel picker's three-level LinkageProvider, using areaName
 * at each level. The picker fills each wheel by calling the provide and linkage methods with the
 * indices currently selected. It maps default names back to positions through the find methods. A
 * null list or null children give empty data or index 0.
 */
package com.talnonex.user.address

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.talnonex.common.model.SubArea

class AreaProvider(private var nAreaList: List<SubArea>?) : LinkageProvider {
    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return true
    }

    /**
     * Keeps list order, so a wheel position equals the index in nAreaList.
     */
    override fun provideFirstData(): MutableList<String> {
        val firstDatas: MutableList<String> = ArrayList()
        nAreaList?.let {
            for (area in it) {
                firstDatas.add(
                    area.areaName
                )
            }
        }
        return firstDatas
    }

    /**
     * A null subAreas for the chosen first area gives an empty second wheel.
     */
    override fun linkageSecondData(firstIndex: Int): MutableList<String> {
        val secondDatas: MutableList<String> = ArrayList()
        nAreaList?.get(firstIndex)?.subAreas?.let {
            for (area in it) {
                secondDatas.add(
                    area.areaName
                )
            }
        }
        return secondDatas
    }

    override fun linkageThirdData(
        firstIndex: Int,
        secondIndex: Int,
    ): MutableList<String> {
        val thirdDatas: MutableList<String> = ArrayList()
        // getOrNull covers a second index beyond the child count, for example after the first
        // wheel moves to an area with fewer children.
        nAreaList?.get(firstIndex)?.subAreas?.getOrNull(secondIndex)
            ?.subAreas?.let { thirdDatas.addAll(it.map { area -> area.areaName }) }
        return thirdDatas
    }

    /**
     * Returns the first exact match, so with duplicate names the earliest one wins. No match gives
     * 0.
     */
    override fun findFirstIndex(firstValue: Any?): Int {
        if (firstValue == null) {
            return 0
        }
        return nAreaList?.let{
            for (i in it.indices) {
                if (firstValue == it[i].areaName) {
                    return i
                }
            }
            0
        } ?: 0
    }

    override fun findSecondIndex(
        firstIndex: Int,
        secondValue: Any?,
    ): Int {
        if (secondValue == null) {
            return 0
        }
        // The return inside let leaves the whole function, so a match returns its index directly.
        return nAreaList?.get(firstIndex)?.subAreas?.let {
            for (i in it.indices) {
                if (secondValue == it[i].areaName) {
                    return i
                }
            }
            return 0
        } ?: 0
    }

    override fun findThirdIndex(
        firstIndex: Int,
        secondIndex: Int,
        thirdValue: Any?,
    ): Int {
        if (thirdValue == null) {
            return 0
        }
        return nAreaList?.get(firstIndex)?.subAreas?.getOrNull(secondIndex)?.subAreas?.let {
            for (i in it.indices) {
                if (thirdValue == it[i].areaName) {
                    return i
                }
            }
            return 0
        } ?: 0
    }


}
