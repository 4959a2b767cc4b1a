/*
 * Drives the avatar screen end to end under Robolectric. A logged-in user opens it, picks the
 * camera from the chooser dialog, and the test returns a generated bitmap as the camera's result.
 * It then polls the server until the stored avatar URL changes. Each test instance starts its own
 * backend, and the @After method stops it.
 */
package com.talnonex.user.info

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserChangerHeadActivityTest {

    /**
     * JUnit creates a new instance for each test method, so this initializer starts a backend
     * before every test body runs.
     */
    private val backend = startBackend()

    @After
    fun stop() = stopBackend(backend)

    @Test
    fun aPhotoFromTheCameraBecomesTheAvatar() {
        logIn("13800000000")
        // The avatar is captured before the upload so the final poll can detect a change rather
        // than look for a fixed value.
        val before = serverUser().avatar
        val screen = open(UserChangerHeadActivity::class.java)
        // The permissions are granted on the application's shadow before any tap, so every
        // permission check on the way to the camera finds them held.
        shadowOf(screen.application).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA"
        )
        // The test waits until a click listener is attached, because a tap before that would have
        // nothing to call.
        waitFor { screen.view<View>(R.id.tv_submit).hasOnClickListeners() }
        screen.view<View>(R.id.tv_submit).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_take_pictures)!!.performClick()

        // Robolectric records started activities instead of launching them. This pulls the camera
        // request made by the click, and that request is needed to deliver the result.
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Any solid-colour bitmap serves as the photo. It is returned under the "data" extra,
        // which is where an image-capture intent without an output URI puts its bitmap.
        val photo = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0x33, 0x99, 0xCC)) }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitFor { serverUser().avatar != before }
        val after = serverUser().avatar
        assertNotEquals(before, after)
        // The URL doubles as the failure message. It must contain the upload path segment and end
        // in .png.
        assertTrue(after, after.contains("/upload/4-") && after.endsWith(".png"))
    }
}
