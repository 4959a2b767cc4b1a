/*
 * Tests the search screen as the mall reaches it. open clears cached history, has
 * SearchServiceProvider start search from a plain activity and opens SearchActivity with the
 * Intent that call recorded. search types a word and taps the search button, and the results are
 * compared with the goods list the API returns for that keyword. The tests check the visibility of
 * the result area, the history kept by SearchManager, the history chips and clearing the history
 * through the confirm popup. activity and binding are set only by open, so each test calls it
 * first.
 */
package com.talnonex.main

import android.app.Activity
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.chip.Chip
import com.talnonex.common.databinding.LayoutCustomConfirmPopupBinding
import com.talnonex.common.dialog.CustomConfirmPopup
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.GoodsListBody
import com.talnonex.common.provider.SearchServiceProvider
import com.talnonex.main.MallTestEnv.all
import com.talnonex.main.databinding.ActivitySearchBinding
import com.talnonex.main.ui.search.activity.SearchActivity
import com.talnonex.main.ui.search.manager.SearchManager
import com.talnonex.network.manager.ApiManager
import com.talnonex.open
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Before
    fun setUp() = MallTestEnv.start()

    @After
    fun tearDown() = MallTestEnv.stop()

    private lateinit var activity: SearchActivity
    private lateinit var binding: ActivitySearchBinding

    /** Opens search the way the mall's search box does, through the search service. */
    private fun open() {
        // The history assertions expect exactly the words searched in this test, so history left
        // over from earlier tests must go.
        SearchServiceProvider.clearSearchHistoryCache()
        // A bare activity, built and set up only to act as the caller of toSearch.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchServiceProvider.toSearch(from)
        // The shadow records the Intent toSearch started instead of launching it, and that Intent
        // then opens the screen under test.
        activity = open(SearchActivity::class.java, shadowOf(from).nextStartedActivity)
        binding = activity.mBinding
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown() = (binding.rvSearch.adapter as BaseQuickAdapter<GoodsData, *>).items.map { it.id }

    private fun expected(word: String) =
        runBlocking { ApiManager.api.getGoodsList(GoodsListBody(1, 20, "", 1, keywords = word)).data!!.list.map { it.id } }

    private fun search(word: String) {
        // 510 ms is 10 ms more than the half second, so every call's tap is accepted.
        Thread.sleep(510) // the search button takes one tap per half second
        binding.cetSearch.setText(word)
        binding.atvSearch.performClick()
    }

    @Test
    fun searchesAWordAndRefusesAnEmptySearch() {
        open()
        search("Coach")
        waitFor("results") { shown() == expected("Coach") }
        assertTrue(shown().isNotEmpty())
        assertEquals(View.VISIBLE, binding.clSearchResult.visibility)
        assertEquals(listOf("Coach"), SearchManager.getSearchHistory())

        // An empty word hides the result area and is not added to the history.
        search("")
        assertEquals(View.GONE, binding.clSearchResult.visibility)
        assertEquals(listOf("Coach"), SearchManager.getSearchHistory())
    }

    @Test
    fun historyKeepsEachWordOnceRerunsATappedWordAndClearsOnConfirm() {
        open()
        // each search's answer arrives before the next search, so the last one shown is known
        for (word in listOf("Coach", "Seiko", "Coach")) {
            search(word)
            waitFor("results") { shown() == expected(word) }
        }
        // "Coach" was searched twice but appears once, in the position of its first search.
        assertEquals(listOf("Coach", "Seiko"), SearchManager.getSearchHistory())
        val chips = binding.viewSearchHistory.all<Chip>()
        assertEquals(listOf("Coach", "Seiko"), chips.map { it.text.toString() })

        // chips[1] is "Seiko"; tapping it fills the box and runs that search again.
        chips[1].performClick()
        assertEquals("Seiko", binding.cetSearch.text.toString())
        waitFor("tapped word's results") { shown() == expected("Seiko") }

        // The delete icon inside the history view only opens a confirm popup.
        binding.viewSearchHistory.findViewById<View>(R.id.iv_delete)!!.performClick()
        waitFor("confirm popup") { activity.window.decorView.all<CustomConfirmPopup>().isNotEmpty() }
        val popup = activity.window.decorView.all<CustomConfirmPopup>().single()
        // The history is unchanged until the popup is confirmed.
        assertEquals(listOf("Coach", "Seiko"), SearchManager.getSearchHistory())
        // Binding the popup's own view gives access to its confirm button.
        LayoutCustomConfirmPopupBinding.bind(popup.popupImplView).atvConfirm.performClick()
        assertTrue(SearchManager.getSearchHistory().isEmpty())
        assertEquals(View.GONE, binding.viewSearchHistory.visibility)
    }
}
