/*
 * Robolectric tests of the listing release screen, covering release, validation, editing, server
 * price checks, photo descriptions and drag reordering. Each test gets a fresh BackendServer.
 * startLoggedIn points the app at that server, logs in, and caches the category, brand and
 * condition lists. Screens are driven by clicks and looper idling, and child screens are built
 * from captured intents, with their results passed back through receiveResult. Outcomes are
 * verified on the server through ApiManager and the helpers myReleases, goodsData and download.
 */
package com.talnonex.main.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.talnonex.common.model.Attribute
import com.talnonex.common.model.AttributeListData
import com.talnonex.common.model.GoodsImage
import com.talnonex.common.model.GoodsListBody
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.model.ReleaseGoodsBody
import com.talnonex.framework.weights.LabelsView
import com.talnonex.lastToast
import com.talnonex.main.R
import com.talnonex.main.ui.mall.GoodsDetailDescriptionActivity
import com.talnonex.main.ui.mall.custom.CategoryPicker
import com.talnonex.main.ui.mall.popup.GoodsConditionPopup
import com.talnonex.main.ui.mall.popup.GoodsSellingPricePopup
import com.talnonex.main.ui.mall.release.GoodsImageDescriptionActivity
import com.talnonex.main.ui.mall.release.ReleaseGoodsActivity
import com.talnonex.main.ui.mall.release.SelectBrandActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.releaseApp
import com.talnonex.stopBackend
import com.talnonex.toasts
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Releasing and editing a listing on ReleaseGoodsActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReleaseGoodsTest {

    /**
     * Replaced in each setUp and stopped in tearDown, so no test sees another's listings.
     */
    private lateinit var server: BackendServer
    /**
     * The logged-in user. Its id is what myReleases filters the user's listings by.
     */
    private lateinit var info: LoginInfo

    @Before
    fun setUp() {
        // The server must exist before startLoggedIn, which points the app at server.baseUrl()
        // before logging in.
        server = BackendServer.start(0)
        info = startLoggedIn(server)
    }

    @After
    fun tearDown() {
        stopBackend(server)
        // Runs after the server is stopped, to undo what prepareApp set up for this test's app.
        releaseApp()
    }

    /**
     * The default intent carries no "product_id", which opens a new listing.
     * editingChangesTheListing adds one through withProduct to open an existing listing.
     */
    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), ReleaseGoodsActivity::class.java)) =
        Robolectric.buildActivity(ReleaseGoodsActivity::class.java, intent).setup().get()

    private fun Activity.text(id: Int) = view<TextView>(id).text.toString()

    /** 数码-相机 in the category picker; its attributes load. */
    private fun pickCamera(a: Activity) {
        // Tapping the category field shows CategoryPicker as the latest dialog. Setting the second
        // wheel's position and pressing ok selects the category.
        a.view<View>(R.id.atvCategory).performClick()
        val picker = ShadowDialog.getLatestDialog() as CategoryPicker
        picker.wheelLayout.secondWheelView.setDefaultPosition(1)
        picker.okView.performClick()
        // The selected category's attributes load asynchronously. Until at least one row exists,
        // the attribute rows tapped later would be missing.
        waitFor("the category's attributes") { (a.view<RecyclerView>(R.id.rvGoodsAttribute).adapter?.itemCount ?: 0) > 0 }
    }

    private fun openPricePopup(a: Activity): GoodsSellingPricePopup {
        a.view<View>(R.id.atvSellingPrice).performClick()
        // The popup is attached on a later main-looper turn. Idling first lets popupOf find it
        // among the decor view's children, and popupOf's last() throws if it finds none.
        shadowOf(Looper.getMainLooper()).idle()
        return popupOf(a)
    }

    /** Types [yuan] and waits for the server's answer to show in view [id] as [answer]. */
    private fun GoodsSellingPricePopup.enter(yuan: String, id: Int, answer: String) {
        // Setting the text starts the server-side price check. The result lands in view id
        // asynchronously, hence the wait for the exact expected string.
        view<EditText>(R.id.cetPrice).setText(yuan)
        waitFor("the price check for $yuan") { view<TextView>(id).text.toString() == answer }
    }

    @Test
    fun loggedInUserReleasesAListingThatShowsInMyReleasesAndTheMall() {
        val a = open()
        // openGallery taps the trailing add tile. pickPhotos then stands in for the gallery result
        // and completes the description screen, giving the first photo the text "正面".
        a.view<RecyclerView>(R.id.rvUploadImage).openGallery()
        pickPhotos(a, photo("one.png"), photo("two.png"), description = "正面")
        a.view<EditText>(R.id.cetGoodsName).setText("佳能 R5 相机")
        a.view<EditText>(R.id.cetGoodsDescription).setText("九成新，快门两千次")
        pickCamera(a)
        assertEquals("数码-相机", a.text(R.id.atvCategory))
        // the first option of the first attribute (卡口)
        a.view<RecyclerView>(R.id.rvGoodsAttribute).findViewHolderForAdapterPosition(0)!!
            .itemView.view<LabelsView>(R.id.lvAttribute).getChildAt(0).performClick()

        a.view<View>(R.id.atvGoodsBrand).performClick()
        val toBrands = shadowOf(a).nextStartedActivityForResult.intent
        val brands = Robolectric.buildActivity(SelectBrandActivity::class.java, toBrands).setup().get()
        val brandList = brands.view<RecyclerView>(R.id.rvBrand)
        waitFor("the brand list") { (brandList.adapter?.itemCount ?: 0) > 1 }
        brandList.tapRow(1) // row 0 is the first letter's header
        shadowOf(a).receiveResult(toBrands, Activity.RESULT_OK, shadowOf(brands).resultIntent)
        val brandName = a.text(R.id.atvGoodsBrand)

        a.view<View>(R.id.atvCondition).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val conditions = popupOf<GoodsConditionPopup>(a)
        conditions.view<RecyclerView>(R.id.rvCondition).tapRow(0)
        conditions.view<View>(R.id.atvConfirm).performClick()
        val conditionName = a.text(R.id.atvCondition)

        val price = openPricePopup(a)
        // For ¥100 the server answers ¥90 to hand, which is 100 minus the ¥5 service fee minus the
        // 5% commission of ¥5.
        price.enter("100", R.id.atvEstimatePrice, "预计到手:¥90")
        price.view<View>(R.id.atvConfirm).performClick()
        assertEquals("¥100", a.text(R.id.atvSellingPrice))

        a.view<View>(R.id.atvRelease).performClick()
        // A successful release finishes the activity, so isFinishing is the signal that the server
        // accepted it.
        waitFor("the release") { a.isFinishing }
        assertTrue(ShadowLog.getLogsForTag("toast").any { it.msg == "发布成功" })
        assertTrue(toasts().contains("发布成功"))

        // single() also asserts that the release created exactly one listing with this name.
        val mine = myReleases(info).single { it.name == "佳能 R5 相机" }
        val goods = goodsData(mine.id)
        // photo() writes "photo <name>" into each file, so downloading the stored URLs proves both
        // photos were uploaded in order.
        assertEquals(listOf("photo one.png", "photo two.png"), goods.imageList.map { download(it.url) })
        assertEquals("九成新，快门两千次", goods.description)
        // "12" is the category id the server holds for the 数码-相机 pick made in pickCamera.
        assertEquals("12", goods.categoryId)
        assertEquals(brandName, goods.brandInfo.name)
        assertEquals(conditionName, goods.conditionInfo.name)
        // The price is stored in cents, so ¥100 becomes 10000.
        assertEquals(10000L, goods.sellPrice)
        // Only the first option of the first attribute was tapped, so the server keeps exactly one
        // attribute with one value.
        assertEquals("卡口", goods.attributeList.single().name)
        assertEquals("RF", goods.attributeList.single().values.single().value)
        val mall = runBlocking { ApiManager.api.getGoodsList(GoodsListBody(1, 20, categoryId = "12")) }.data.list
        assertTrue(mall.any { it.id == mine.id })
        // The first photo's description shows on the goods' description screen (as the goods page opens it)
        val details = Robolectric.buildActivity(GoodsDetailDescriptionActivity::class.java,
            Intent().putExtra("position", 0).putParcelableArrayListExtra("detail_description", goods.imageList)).setup().get()
        // The screen prefixes the first photo's description with "细节描述：" and a line break.
        assertEquals("细节描述：\n正面", details.text(R.id.atvDetailDescription))
        val thumbs = details.view<RecyclerView>(R.id.rvDetailDescription)
        waitFor("thumbnails shown", { thumbs.childCount }) { thumbs.childCount == goods.imageList.size }
    }

    @Test
    fun submitWithoutPhotoOrNameIsRefusedWithTheScreensMessage() {
        // Counted before the attempts, so the last assertion shows that neither refused submit
        // created a listing.
        val before = myReleases(info).size
        val a = open()
        a.view<View>(R.id.atvRelease).performClick()
        // The photo check comes first. With no photo and no name, the photo message is the one
        // shown.
        assertEquals("请选择需要上传的商品图片", lastToast())

        a.view<RecyclerView>(R.id.rvUploadImage).openGallery()
        pickPhotos(a, photo("one.png"))
        // A name of only spaces counts as no name.
        a.view<EditText>(R.id.cetGoodsName).setText("   ")
        Thread.sleep(500) // the button takes one tap per 500 ms
        a.view<View>(R.id.atvRelease).performClick()
        assertEquals("请输入商品名称", lastToast())
        assertFalse(a.isFinishing)
        assertEquals(before, myReleases(info).size)
    }

    @Test
    fun editingChangesTheListing() {
        // The listing is created through the API, so the edit screen has server data to load,
        // including photo old.png and attribute 卡口 = RF.
        val id = releaseByApi("旧相机")
        val count = myReleases(info).size
        val a = open(Intent(RuntimeEnvironment.getApplication(), ReleaseGoodsActivity::class.java).withProduct(id))
        // Name and attributes are both waited for. Editing before the attributes load could submit
        // the listing without them.
        waitFor("the listing and its attributes") {
            a.text(R.id.cetGoodsName) == "旧相机" && (a.view<RecyclerView>(R.id.rvGoodsAttribute).adapter?.itemCount ?: 0) > 0
        }
        assertEquals("编辑商品", a.view<com.talnonex.common.view.TitleBar>(R.id.titleBar).middleText)
        a.view<EditText>(R.id.cetGoodsName).setText("新相机")
        a.view<View>(R.id.atvRelease).performClick()
        waitFor("the edit") { a.isFinishing }

        val goods = goodsData(id)
        assertEquals("新相机", goods.name)
        // Photos and attributes that were not touched must survive the edit unchanged.
        assertEquals(listOf("photo old.png"), goods.imageList.map { download(it.url) })
        assertEquals("RF", goods.attributeList.single().values.single().value)
        // An unchanged count shows the edit updated the listing rather than releasing a new one.
        assertEquals(count, myReleases(info).size)
    }

    @Test
    fun priceIsCheckedByTheServerBeforeItIsTaken() {
        val a = open()
        a.view<View>(R.id.atvSellingPrice).performClick()
        // The price field refuses to open until a category is picked, since the fee check depends
        // on the category.
        assertEquals("请先选择类目，再填写售价", lastToast())
        pickCamera(a)

        // Waits out the 500 ms tap interval before the next tap on a throttled control.
        Thread.sleep(500)
        val popup = openPricePopup(a)
        // ¥5 does not cover 数码's ¥5 service fee and 5% commission
        popup.enter("5", R.id.atvTips, "售价不足以支付服务费用")
        popup.view<View>(R.id.atvConfirm).performClick()
        // Confirming a price the server rejected only toasts the same message and leaves the popup
        // open.
        assertEquals("售价不足以支付服务费用", lastToast())
        assertTrue(popup.isShown)

        popup.enter("100", R.id.atvEstimatePrice, "预计到手:¥90")
        // For ¥100 the popup lists the ¥5 service fee and three rows of fee breakdown.
        assertEquals("¥5", popup.view<TextView>(R.id.atvServiceDescriptionValue).text.toString())
        assertEquals(3, popup.view<RecyclerView>(R.id.atvServiceDescriptionRecycler).adapter!!.itemCount)
        Thread.sleep(500)
        popup.view<View>(R.id.atvConfirm).performClick()
        assertEquals("¥100", a.text(R.id.atvSellingPrice))

        // A price with cents shows whole when the popup opens again
        val again = openPricePopup(a)
        again.view<EditText>(R.id.cetPrice).setText("100.5")
        // The estimate for 100.5 is not pinned down, so the wait accepts any estimate other than
        // the ¥90 left over from the previous price.
        waitFor("the price check for 100.5") { again.view<TextView>(R.id.atvEstimatePrice).text.toString().let { it.startsWith("预计到手:¥") && it != "预计到手:¥90" } }
        Thread.sleep(500)
        again.view<View>(R.id.atvConfirm).performClick()
        assertEquals("¥100.5", a.text(R.id.atvSellingPrice))
        // Reopening the popup prefills the field with the price previously taken, cents included.
        assertEquals("100.5", openPricePopup(a).view<EditText>(R.id.cetPrice).text.toString())
    }

    @Test
    fun deletingAPhotoBeforeTheSelectedOneKeepsTheDescriptionOnTheSelectedPhoto() {
        // Two photos, and the description screen opens on position 1, which is two.png.
        val photos = arrayListOf(GoodsImage(photo("one.png").path), GoodsImage(photo("two.png").path))
        val toDescribe = Intent(RuntimeEnvironment.getApplication(), GoodsImageDescriptionActivity::class.java)
            .putExtra("position", 1).putParcelableArrayListExtra("upload_image", photos)
        val describe = Robolectric.buildActivity(GoodsImageDescriptionActivity::class.java, toDescribe).setup().get()
        // Deleting row 0 shifts two.png to index 0. The description must still attach to two.png
        // rather than to whatever now sits at index 1.
        describe.view<RecyclerView>(R.id.rvPhoto).findViewHolderForAdapterPosition(0)!!.itemView.view<View>(R.id.aivDeleteImage).performClick()
        describe.view<EditText>(R.id.cetDescription).setText("背面")
        describe.view<View>(R.id.atvComplete).performClick()
        val described = shadowOf(describe).resultIntent.getParcelableArrayListExtra<GoodsImage>("upload_image")!!
        // The result holds only the remaining photo, paired with the description typed after the
        // delete.
        assertEquals(listOf(photo("two.png").path to "背面"), described.map { it.url to it.description })
    }

    @Test
    fun draggingAPhotoChangesTheOrderTheScreenKeeps() {
        val a = open()
        val photos = a.view<RecyclerView>(R.id.rvUploadImage)
        photos.openGallery()
        pickPhotos(a, photo("one.png"), photo("two.png"), photo("three.png"))
        // Dragging row 2 onto row 1 swaps them: one, two, three becomes one, three, two.
        photos.drag(2, 1)

        // tapping a photo hands the screen's list to the description screen
        photos.tapRow(0)
        // The description screen's intent carries the screen's current photo list, which shows the
        // order the screen keeps after the drag.
        val list = shadowOf(a).nextStartedActivityForResult.intent.getParcelableArrayListExtra<GoodsImage>("upload_image")!!
        assertEquals(listOf("one.png", "three.png", "two.png"), list.map { it.url.substringAfterLast('/') })
    }

    /** Long-presses row [from], moves it onto row [to] and lets go, as a finger would. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        val src = findViewHolderForAdapterPosition(from)!!.itemView
        val dst = findViewHolderForAdapterPosition(to)!!.itemView
        // All events share one downTime, so the view reads them as a single gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) =
            dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        val x0 = src.left + src.width / 2f
        val y0 = src.top + src.height / 2f
        send(MotionEvent.ACTION_DOWN, x0, y0)
        // Holding past the long-press timeout by 100 ms lets the long-press fire and the drag
        // start before any movement.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // a little past the target's middle, as ItemTouchHelper swaps once the row has crossed it
        val x1 = dst.left + dst.width / 2f + (dst.left - src.left) / 4f
        val y1 = dst.top + dst.height / 2f + (dst.top - src.top) / 4f
        // Ten evenly spaced moves, each followed by 20 ms of looper time, give the drag
        // step-by-step motion instead of a single jump.
        for (i in 1..10) {
            send(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_UP, x1, y1)
        // Idling 500 ms after ACTION_UP lets the drop's queued main-looper work finish before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** A 数码-相机 listing of this user with one uploaded photo, released through the app's client. */
    private fun releaseByApi(name: String): String = runBlocking {
        val file = photo("old.png")
        val part = MultipartBody.Part.createFormData("file", file.name, file.readBytes().toRequestBody("image/*".toMediaTypeOrNull()))
        // The upload returns the stored file's full URL, which is then used as the listing's only
        // image.
        val url = ApiManager.api.uploadImage(part, MultipartBody.Part.createFormData("category", "0")).data.fullUrl
        // The first brand and first condition the server lists are used, since any valid ids will
        // do.
        val brand = ApiManager.api.getBrandAll().data.list.first().id
        val condition = ApiManager.api.getConditionAll().data.list.first().id
        ApiManager.api.releaseGoods(
            ReleaseGoodsBody(
                arrayListOf(GoodsImage(url)), name, "", brand, "12",
                mutableListOf(Attribute("a13", "卡口", mutableListOf(AttributeListData("RF", "RF")))), condition, 10000L
            )
        )
        // The id is found by name, so the names given to releaseByApi must be unique among this
        // user's listings.
        myReleases(info).first { it.name == name }.id
    }
}
