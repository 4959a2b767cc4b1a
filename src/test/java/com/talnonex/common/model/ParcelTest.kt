/*
 * Sends Parcelable models through a real Android Parcel and compares the result with the original.
 * It covers a JumpLinkItem with its nullable flag set and with it null, and AreaData holding
 * SubArea lists nested inside one another.
 */
package com.talnonex.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Without rewinding to 0, the creator would start reading at the end of what was just
        // written.
        parcel.setDataPosition(0)
        // The parcel is recycled only after createFromParcel has finished reading it.
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun jumpLinkItemKeepsItsBodyAndNullableFlag() {
        val body = JumpLinkIBody("7", "GOODS_DETAIL", "t", "app://GOODS_DETAIL?id=7", true, null)
        val item = JumpLinkItem("1", "title", "content", "2026-12-17", "img", body, true)
        assertEquals(item, roundTrip(item, JumpLinkItem.CREATOR))
        // A null hasDetail must come back as null, not as false.
        val noFlag = item.copy(hasDetail = null)
        assertEquals(noFlag, roundTrip(noFlag, JumpLinkItem.CREATOR))
    }

    @Test
    fun areaDataReadsNestedParcelizeAreas() {
        val area = AreaData(arrayListOf(SubArea(1, "省", subAreas = listOf(SubArea(11, "市")))))
        // The two values are compared through their toString output rather than through equals.
        assertEquals(area.toString(), roundTrip(area, AreaData.CREATOR).toString())
    }
}
