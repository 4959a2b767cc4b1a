/*
 * Checks SplashActivity's consent gate, which is kept in the MMKV flag "is_agree". Without the
 * flag, the screen shows a popup and starts nothing. Agreeing stores the flag, starts MainActivity
 * and finishes; declining finishes and calls System.exit(0). With the flag already set, the screen
 * goes straight to MainActivity, and a VIEW intent whose data parameter holds link JSON also opens
 * the page the JSON names, after home.
 */
package com.talnonex.ols.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.talnonex.main.MainActivity
import com.talnonex.ols.OlsTestSupport
import com.talnonex.ols.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() = OlsTestSupport.setUp()

    /**
     * Idling after setup runs the posted work, such as showing the popup or starting home, before
     * the test looks.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get().also { OlsTestSupport.idle() }

    /**
     * Finds a popup button through the activity's decor view; null means the popup is not showing.
     */
    private fun SplashActivity.popupView(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun firstLaunchAsksConsentAndAgreeingOpensHome() {
        val splash = launch()
        val agree = splash.popupView(R.id.atvConfirm)
        assertNotNull(agree)
        // Nothing starts until the user agrees.
        assertTrue(OlsTestSupport.started().isEmpty())
        agree!!.performClick()
        OlsTestSupport.idle()
        // Agreeing stores the flag, which is what skips the popup on later launches.
        assertTrue(MMKV.defaultMMKV().decodeBool("is_agree", false))
        assertEquals(listOf(MainActivity::class.java.name), OlsTestSupport.started().map { it.component?.className })
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterLaunchGoesStraightHome() {
        MMKV.defaultMMKV().encode("is_agree", true)
        val splash = launch()
        assertNull(splash.popupView(R.id.atvConfirm))
        // started() lists newest first, so last() is the first activity started, home.
        assertEquals(MainActivity::class.java.name, OlsTestSupport.started().last().component?.className)
    }

    @Test
    fun decliningExitsTheApp() {
        val splash = launch()
        var status: Int? = null
        val before = System.getSecurityManager()
        // Allows every permission but records the exit code and throws instead of exiting, so the
        // JVM running the tests keeps going.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(code: Int) {
                status = code
                throw SecurityException("exit")
            }
        })
        try {
            // runCatching absorbs the SecurityException thrown from checkExit.
            runCatching { splash.popupView(R.id.atvCancel)!!.performClick() }
        } finally {
            // The previous manager is restored even if the click fails, so later tests can exit
            // normally.
            System.setSecurityManager(before)
        }
        // Declining exits with status 0, finishes the screen, and starts no activity.
        assertEquals(0, status)
        assertTrue(splash.isFinishing)
        assertTrue(OlsTestSupport.started().isEmpty())
    }

    @Test
    fun deepLinkOpensThePageItsJsonNames() {
        MMKV.defaultMMKV().encode("is_agree", true)
        val json = """{"type":"4","url":"http://127.0.0.1:1/activity-page/7","title":"活动"}"""
        // The JSON is URL-encoded into the data parameter; type 4 with a url opens that url as a
        // web page.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("ols://open?data=" + Uri.encode(json))))
        val started = OlsTestSupport.started().reversed()
        // After reversing, the intents are in start order: home first, the linked page last.
        assertEquals(MainActivity::class.java.name, started.first().component?.className)
        val page = started.last()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("http://127.0.0.1:1/activity-page/7", page.getStringExtra("url"))
    }
}
