package com.talnonex.main.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.talnonex.common.model.GoodsData
import com.talnonex.common.model.LoginInfo
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.logIn
import com.talnonex.main.service.MainService
import com.talnonex.main.ui.mall.release.GoodsImageDescriptionActivity
import com.talnonex.network.manager.ApiManager
import com.talnonex.network.prepareApp
import com.talnonex.view
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The app pointed at [server] and logged in by password, with the category, brand and condition
 * lists cached as the mall tab caches them.
 */
fun startLoggedIn(server: BackendServer, phone: String = "13800000000"): LoginInfo {
    prepareApp(server.baseUrl())
    if (runCatching { MainServiceProvider.mainService }.isFailure) MainServiceProvider.mainService = MainService()
    val info = logIn(phone)
    runBlocking {
        MainServiceProvider.saveCategoryData(ApiManager.api.getCategoryAll().data)
        MainServiceProvider.saveBrandData(ApiManager.api.getBrandAll().data)
        MainServiceProvider.saveConditionData(ApiManager.api.getConditionAll().data)
    }
    ShadowLog.clear()
    return info
}

/** A photo file made for the run; its bytes tell it apart. */
fun photo(name: String): File =
    File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeBytes("photo $name".toByteArray()) }

/** The bytes the server keeps at [url]. */
fun download(url: String): String = URL(url).readBytes().decodeToString()

/** Taps the row at [position] of [rv] after laying it out. */
fun RecyclerView.tapRow(position: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps the add tile, the last row of [rv]. PictureSelector opens only 600 ms after its last opening
 * by the elapsed-time clock, which each test starts anew near 0, so the clock is moved on as needed.
 */
fun RecyclerView.openGallery() {
    val wait = lastGalleryOpening + 600 - SystemClock.elapsedRealtime()
    if (wait > 0) ShadowSystemClock.advanceBy(Duration.ofMillis(wait))
    lastGalleryOpening = SystemClock.elapsedRealtime()
    tapRow(adapter!!.itemCount - 1)
}

private var lastGalleryOpening = 0L

/** The popup of type [T] shown over [activity]'s window. */
inline fun <reified T : View> popupOf(activity: Activity): T =
    (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().last() }

/**
 * After the gallery was opened from [activity], hands it [files] as PictureSelector hands back its
 * picks (the result listener given to forResult), then completes the description screen the app
 * opens with them (with [description] on the first photo) and returns its result to [activity].
 */
fun pickPhotos(activity: Activity, vararg files: File, description: String = "") {
    val gallery = shadowOf(activity).nextStartedActivity
    assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", gallery.component?.className)
    val picks = files.map { LocalMedia().apply { path = it.absolutePath; realPath = it.absolutePath } }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picks))
    val toDescribe = shadowOf(activity).nextStartedActivityForResult.intent
    val describe = Robolectric.buildActivity(GoodsImageDescriptionActivity::class.java, toDescribe).setup().get()
    describe.view<android.widget.EditText>(com.talnonex.main.R.id.cetDescription).setText(description)
    describe.view<View>(com.talnonex.main.R.id.atvComplete).performClick()
    shadowOf(activity).receiveResult(toDescribe, Activity.RESULT_OK, shadowOf(describe).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The user's listings on sale, as My releases lists them. */
fun myReleases(info: LoginInfo): List<GoodsData> =
    runBlocking { ApiManager.api.getMyReleaseList(1, 1, 20, info.id, "") }.data.list

fun goodsData(id: String): GoodsData = runBlocking { ApiManager.api.getGoodsData(id) }.data

fun Intent.withProduct(id: String): Intent = putExtra("product_id", id)
