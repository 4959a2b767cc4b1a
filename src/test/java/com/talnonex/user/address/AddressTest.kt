/*
 * Checks the address book screens against a BackendServer that startBackend gives each test
 * instance. Before each test it logs in and replaces MainServiceProvider.mainService with a proxy
 * that answers getAreaData with the area tree fetched from the server. Each test drives the
 * screens by taps and text, then reads the server's address list to confirm the result. The cases
 * cover adding, editing, setting a default and deleting, returning a picked address in select
 * mode, input validation messages, and how the area picker turns a picked place into text and an
 * area code.
 */
package com.talnonex.user.address

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.talnonex.common.model.AddedAddressBody
import com.talnonex.common.model.AddressItem
import com.talnonex.common.model.AreaData
import com.talnonex.common.model.SubArea
import com.talnonex.common.provider.MainServiceProvider
import com.talnonex.common.service.IMainService
import com.talnonex.logIn
import com.talnonex.network.manager.ApiManager
import com.talnonex.open
import com.talnonex.stopBackend
import com.talnonex.settle
import com.talnonex.tap
import com.talnonex.toasts
import com.talnonex.user.R
import com.talnonex.user.repository.UserRepository
import com.talnonex.user.startBackend
import com.talnonex.view
import com.talnonex.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AddressTest {

    /**
     * Runs once per test instance, so every test has its own server; stop() shuts it down.
     */
    private val backend = startBackend()

    @Before
    fun loggedInWithAreas() {
        // The login comes first, before anything below or in the tests reads the server.
        logIn("13800000000")
        // The area tree the app keeps from address/area/all, served where MainServiceProvider reads it
        val areas = runBlocking { ApiManager.api.getAreaAll() }.data
        // Any method other than getAreaData returns null from this proxy.
        MainServiceProvider.mainService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMainService::class.java)) { _, m, _ ->
            if (m.name == "getAreaData") areas else null
        } as IMainService
    }

    @After
    fun stop() = stopBackend(backend)

    /**
     * The address list as the server holds it, used as the source of truth after each UI action.
     */
    private fun serverList() = runBlocking { ApiManager.api.getAddressList() }.data.list

    private fun AddressAddedActivity.fill(name: String, mobile: String, vararg area: String) {
        view<EditText>(R.id.cetName).setText(name)
        view<EditText>(R.id.cetMobile).setText(mobile)
        // With no area given, the picker is never opened and the area stays unset.
        if (area.isNotEmpty()) {
            view<TextView>(R.id.atvArea).tap()
            // Tapping the area field opens the picker, so the latest dialog is that picker.
            val picker = ShadowDialog.getLatestDialog() as AreaPicker
            // Selects province, city and district by name, then confirms with okView.
            picker.wheelLayout.setDefaultValue(area[0], area[1], area[2])
            picker.okView.performClick()
        }
        view<EditText>(R.id.cetAddress).setText("科技园1号")
    }

    private fun save(screen: AddressAddedActivity) {
        screen.view<TextView>(R.id.atvSaveAddress).tap()
        // Saving finishes the screen once the server has accepted the address.
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun addTwoEditOneSetTheOtherDefaultAndDeleteOne() {
        open(AddressAddedActivity::class.java).apply { fill("张三", "13811112222", "广东省", "深圳市", "南山区"); save(this) }
        open(AddressAddedActivity::class.java).apply { fill("李四", "13833334444", "北京市", "北京市", "朝阳区"); save(this) }
        val zhang = serverList().first { it.consignee == "张三" }
        // The district's code is stored: 440305 for 南山区.
        assertEquals(440305, zhang.areaCode)
        // The first address added becomes the default.
        assertTrue(zhang.isDefault)

        // Passing an AddressItem opens the screen in edit mode, with the area text rebuilt as
        // province, city and district.
        open(AddressAddedActivity::class.java, Intent().putExtra("AddressItem", zhang)).apply {
            assertEquals("广东省 深圳市 南山区", view<TextView>(R.id.atvArea).text.toString())
            view<EditText>(R.id.cetName).setText("张三丰")
            save(this)
        }
        // The edit renames the entry in place; there are still two addresses.
        assertEquals(setOf("张三丰", "李四"), serverList().map { it.consignee }.toSet())

        val book = open(AddressActivity::class.java)
        val list = book.view<RecyclerView>(R.id.rvAddress)
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<AddressItem, *>
        // Waits for both rows to be bound, since the list loads from the server.
        waitFor { adapter.items.size == 2 && list.findViewHolderForAdapterPosition(1) != null }
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // The row is found by name because its position follows the order of the server's list.
        val li = adapter.items.indexOfFirst { it.consignee == "李四" }
        row(li).findViewById<TextView>(R.id.atvDefault)!!.tap()
        // After setting a default, the list is reloaded with the default address first.
        waitFor { toasts().contains("默认地址设置成功") && adapter.items.first().consignee == "李四" }
        assertEquals(listOf("李四"), serverList().filter { it.isDefault }.map { it.consignee })
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // Only the default row shows the "set" label; the other shows the action to set it.
        assertEquals(listOf("已设默认地址", "设为默认地址"), (0..1).map { row(it).findViewById<TextView>(R.id.atvDefault)!!.text.toString() })

        row(adapter.items.indexOfFirst { it.consignee == "张三丰" }).findViewById<TextView>(R.id.atvDelete)!!.tap()
        // Deleting asks for confirmation in a dialog whose confirm button comes from the common
        // module's resources.
        book.view<TextView>(com.talnonex.common.R.id.atvConfirm).tap()
        // Waits for the success toast and for the list to drop to one row.
        waitFor { toasts().contains("删除地址成功") && adapter.items.size == 1 }
        assertEquals(listOf("李四"), serverList().map { it.consignee })
        assertEquals(1, adapter.items.size)
    }

    @Test
    fun inSelectModeThePickedAddressGoesBackToTheOrder() {
        // Seeds an address through the repository, without the UI, with area code 110105.
        runBlocking { UserRepository().addedAddress(AddedAddressBody("0", "王五", "13855556666", 110105, "建国路1号")) }
        val book = open(AddressActivity::class.java, Intent().putExtra("isSelect", true))
        val list = book.view<RecyclerView>(R.id.rvAddress)
        // Until the list answers, position 0 holds the empty state view
        waitFor { (list.adapter as BaseQuickAdapter<*, *>).items.isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        // In select mode, tapping a row finishes with RESULT_OK and the address in the result
        // intent.
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertTrue(book.isFinishing)
        val result = shadowOf(book).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(book).resultCode)
        assertEquals("王五", result.getParcelableExtra("AddressItem", AddressItem::class.java)!!.consignee)
    }

    @Test
    fun emptyNameOrBadMobileIsRefusedWithTheScreensMessage() {
        val screen = open(AddressAddedActivity::class.java)
        // The name is checked before the mobile, so an empty name shows the name message.
        screen.fill("", "13811112222", "广东省", "深圳市", "南山区")
        screen.view<TextView>(R.id.atvSaveAddress).tap()
        assertEquals("请输入姓名", toasts().last())

        screen.view<EditText>(R.id.cetName).setText("张三")
        // A seven-digit mobile is refused with the mobile message.
        screen.view<EditText>(R.id.cetMobile).setText("1381111")
        screen.view<TextView>(R.id.atvSaveAddress).tap()
        assertEquals("请输入正确的手机号", toasts().last())
        // After pending work settles, the screen is still open and the server has no address.
        settle()
        assertFalse(screen.isFinishing)
        assertTrue(serverList().isEmpty())
    }

    @Test
    fun theAreaKeepsEveryLevelThePickedPlaceHas() {
        val screen = open(AddressAddedActivity::class.java)
        val area = screen.view<TextView>(R.id.atvArea)
        // A city without districts, a full three levels, and a province without cities
        screen.mAreaList = listOf(
            SubArea(810000, "香港", subAreas = listOf(SubArea(810100, "香港岛"))),
            SubArea(440000, "广东省", subAreas = listOf(SubArea(440300, "深圳市", subAreas = listOf(SubArea(440305, "南山区"))))),
            SubArea(990000, "某岛"),
        )
        fun pick(vararg names: String?) {
            area.tap()
            val picker = ShadowDialog.getLatestDialog() as AreaPicker
            // A null name stands for a level the place does not have.
            picker.wheelLayout.setDefaultValue(names[0], names[1], names[2])
            picker.okView.performClick()
        }
        // A city without districts gives two names and the city's code, 810100.
        pick("香港", "香港岛", null)
        assertEquals("香港 香港岛", area.text.toString())
        assertEquals(810100, screen.mAreaCode)

        // With all three levels, the code is the district's, 440305.
        pick("广东省", "深圳市", "南山区")
        assertEquals("广东省 深圳市 南山区", area.text.toString())
        assertEquals(440305, screen.mAreaCode)

        // A province without cities leaves the text empty and the code 0.
        pick("某岛", null, null)
        assertEquals("", area.text.toString())
        assertEquals(0, screen.mAreaCode)
    }
}
