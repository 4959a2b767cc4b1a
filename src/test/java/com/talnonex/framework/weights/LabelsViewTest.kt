/*
 * Tests LabelsView selection, read from the children's isSelected. In SINGLE mode one label stays
 * selected and tapping it again clears it. In MULTI mode each tap toggles a label. Rebinding a
 * view with new labels and a new mode reports nothing to the listener set earlier. Changes are
 * recorded as position and selected pairs.
 */
package com.talnonex.framework.weights

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelsViewTest {
    private val view = LabelsView(RuntimeEnvironment.getApplication())
    private val changes = mutableListOf<Pair<Int, Boolean>>()

    /**
     * The listener is set after setSelects, and the expected change lists hold only what the taps
     * cause.
     */
    private fun bind(type: LabelsView.SelectType, labels: List<String>, selects: List<Int>) {
        view.selectType = type
        view.setLabels(labels) { _, _, data -> data }
        view.setSelects(selects)
        view.setOnLabelSelectChangeListener(object : LabelsView.OnLabelSelectChangeListener {
            override fun onLabelSelectChange(label: TextView?, data: Any?, isSelect: Boolean, position: Int) {
                changes.add(position to isSelect)
            }
        })
    }

    /**
     * Child order matches label order, so the indices are label positions.
     */
    private fun selected() = (0 until view.childCount).filter { view.getChildAt(it).isSelected }

    private fun tap(position: Int) = view.getChildAt(position).performClick()

    @Test
    fun singleKeepsOneLabelAndASecondTapClearsIt() {
        // SINGLE keeps only the first of the given selects, 0, and drops 2.
        bind(LabelsView.SelectType.SINGLE, listOf("红", "蓝", "绿"), listOf(0, 2))
        assertEquals(listOf(0), selected())
        tap(1)
        assertEquals(listOf(1), selected())
        // Tapping 1 reports the deselect of 0 before the select of 1.
        assertEquals(listOf(0 to false, 1 to true), changes)
        // A second tap on the selected label leaves nothing selected in SINGLE mode.
        tap(1)
        assertEquals(emptyList<Int>(), selected())
    }

    @Test
    fun multiTogglesEachLabel() {
        bind(LabelsView.SelectType.MULTI, listOf("S", "M", "L"), listOf(0))
        tap(2)
        assertEquals(listOf(0, 2), selected())
        tap(0)
        assertEquals(listOf(2), selected())
        // Each tap reports only its own label, in tap order.
        assertEquals(listOf(2 to true, 0 to false), changes)
    }

    @Test
    fun rebindingARecycledViewDoesNotReportToTheOldListener() {
        bind(LabelsView.SelectType.MULTI, listOf("S", "M"), listOf(0, 1))
        // The listener from bind stays set while the labels and mode change beneath it.
        view.selectType = LabelsView.SelectType.SINGLE
        view.setLabels(listOf("X", "Y")) { _, _, data -> data }
        view.setSelects(listOf(1))
        // The old labels losing their selection must not reach the old listener.
        assertTrue(changes.isEmpty())
        assertEquals(listOf(1), selected())
    }
}
