/*
 * Checks the profile screen against the test backend. After login, the nickname loaded from the
 * server and the phone number must appear. The nickname is then edited inline, saved and confirmed
 * on the server. A sex and a birthday are picked from their dialogs, and for those two only the
 * on-screen text is checked.
 */
package com.talnonex.user.info

import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import com.talnonex.logIn
import com.talnonex.open
import com.talnonex.stopBackend
import com.talnonex.tap
import com.talnonex.user.R
import com.talnonex.user.serverUser
import com.talnonex.user.startBackend
import com.talnonex.view
import com.talnonex.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    private val backend = startBackend()

    @After
    fun stop() = stopBackend(backend)

    @Test
    fun nicknameIsSavedAndSexAndBirthdayArePicked() {
        logIn("13800000000")
        val screen = open(UserInfoActivity::class.java)
        val name = screen.view<TextView>(R.id.et_name)
        // Loading is asynchronous, so the test polls until the server's nickname appears before
        // touching anything.
        waitFor { name.text.toString() == "小艾" }
        assertEquals("13800000000", screen.view<TextView>(R.id.tv_phone).text.toString())

        // The name row opens an edit field. Completing it only updates et_name, and the save tap
        // below is what sends it to the server.
        screen.view<android.view.View>(R.id.cl_name).tap()
        screen.view<EditText>(R.id.ed_name).setText("新昵称")
        screen.view<TextView>(R.id.tv_complete).tap()
        assertEquals("新昵称", name.text.toString())
        screen.view<TextView>(R.id.tv_save).tap()
        // Saving is asynchronous, so the server record is polled rather than read once.
        waitFor { serverUser().nickname == "新昵称" }
        assertEquals("新昵称", serverUser().nickname)

        screen.view<android.view.View>(R.id.cl_sex).tap()
        // The sex picker is a dialog, so its option is found through the latest dialog and not
        // through the activity's views.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.cl_sex_girl)!!.performClick()
        assertEquals("女", screen.view<TextView>(R.id.tv_sex).text.toString())

        screen.view<android.view.View>(R.id.cl_birthday).tap()
        val dialog = ShadowDialog.getLatestDialog()
        // The date is set on the dialog's CalendarView and confirmed. The row must then show it as
        // year-month-day with zero-padded fields.
        val birthday = Calendar.getInstance().apply { set(1995, Calendar.MAY, 20) }
        dialog.findViewById<CalendarView>(R.id.calendarView)!!.date = birthday.timeInMillis
        dialog.findViewById<TextView>(R.id.tv_complete)!!.performClick()
        assertEquals("1995-05-20", screen.view<TextView>(R.id.tv_birthday).text.toString())
    }
}
