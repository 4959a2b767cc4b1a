/*
 * Robolectric tests that open the mall's brand, label and settled-store screens against a local
 * backend and check that they show what the same API calls return when made directly. setUp starts
 * the shared environment and tearDown stops it, so each test gets its own server. Expected values
 * are fetched with runBlocking through ApiManager.api, and waitFor then polls the views until they
 * match, because the screens load asynchronously. The last test drives MallViewModel directly and
 * stops the server partway through to make a request fail.
 */
package com.talnonex.main

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.model.AdvertiseItem
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.GoodsListBody
import com.talnonex.common.model.HotStoreResponse
import com.talnonex.main.ui.mall.BrandActivity
import com.talnonex.main.ui.mall.LabelActivity
import com.talnonex.main.ui.mall.MallSettledStoreActivity
import com.talnonex.main.ui.mall.viewmodel.MallViewModel
import com.talnonex.network.manager.ApiManager
import com.talnonex.open
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MallPagesTest {

    @Before
    fun setUp() = MallTestEnv.start()

    @After
    fun tearDown() = MallTestEnv.stop()

    @Suppress("UNCHECKED_CAST")
    private fun goods(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<GoodsData, *>).items.map { it.id }

    /**
     * The `!!` makes a null data field fail the test at once instead of comparing against an empty
     * list.
     */
    private fun ids(body: GoodsListBody) = runBlocking { ApiManager.api.getGoodsList(body).data!!.list.map { it.id } }

    @Test
    fun brandPageShowsTheBrandAndItsGoods() {
        val activity = open(BrandActivity::class.java, Intent().putExtra("goods_brand_id", "101"))
        // Page 1, size 20, brand "101", productType 1: the list matches only if the screen sends
        // this same body.
        val expected = ids(GoodsListBody(1, 20, brandIds = arrayOf("101"), productType = 1))
        waitFor("brand goods") { goods(activity.mBinding.rvBrand) == expected }
        // Checked after the wait because two empty lists would also satisfy the wait.
        assertTrue(expected.isNotEmpty())
        val brand = runBlocking { ApiManager.api.getBrandData("101").data!! }
        waitFor("brand header") { activity.mBinding.atvBrandName.text.toString() == brand.name }
    }

    @Test
    fun labelPageShowsTheLabelAndItsGoods() {
        val activity = open(LabelActivity::class.java, Intent().putExtra("label_id", "401"))
        // orderBy 3 and labelId "401" must match the screen's own request for the two ID lists to
        // be equal.
        val expected = ids(GoodsListBody(1, 20, orderBy = 3, labelId = "401"))
        waitFor("label goods") { goods(activity.mBinding.rvMall) == expected }
        assertTrue(expected.isNotEmpty())
        val label = runBlocking { ApiManager.api.getLabelDetails("401").data!! }
        waitFor("label title") { activity.mBinding.titleBar.middleText == label.name }
    }

    @Test
    fun storeListShowsTheSettledStores() {
        val activity = open(MallSettledStoreActivity::class.java)
        // Both `!!` calls fail the test if the API returns no list or a null entry.
        val expected = runBlocking { ApiManager.api.getHotStore(1, 20).data!!.list!!.map { it!!.shopName } }
        val list = activity.mBinding.recyclerView
        // Unlike goods(), this reads only attached child rows, so it sees just the stores whose
        // rows have been laid out.
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).view<TextView>(R.id.tv_name).text.toString() }
        waitFor("stores shown", ::shown) { shown() == expected }
        assertTrue(expected.isNotEmpty())
        // The address reads from the province down
        val row = list.getChildAt(expected.indexOf("老王数码旗舰店"))
        assertEquals("广东省深圳市南山区科技园科苑路1号", row.view<TextView>(R.id.tv_address).text.toString())
    }

    @Test
    fun aFailedHotStoreRequestClearsTheStoresAndKeepsTheBanner() {
        // The model is used without any screen, so only its LiveData fields are checked.
        val model = MallViewModel()
        val banner = listOf(AdvertiseItem())
        model.advertiseData.value = banner
        // Starts non-null so that a null later can only come from the failed request.
        model.hotStoreLiveData.value = HotStoreResponse()
        // With the server down, the getHotStore call below cannot reach it.
        MallTestEnv.stop()
        model.getHotStore(1)
        waitFor("error handled") { model.hotStoreLiveData.value == null }
        assertEquals(banner, model.advertiseData.value)
        assertNull(model.hotStoreLiveData.value)
        // Starts a new server so tearDown has a running one to stop; prepareApp is not called
        // again.
        MallTestEnv.server = backend.BackendServer.start(0)
    }
}
