/*
 * Drives the selfie camera and the document camera in Robolectric. Each activity is started from
 * the intent that redirectToSelfieMLActivity or openCamera issues from a throwaway fragment, and
 * frames are fed through StandInCamera. Each result comes back as a JPEG path in the result
 * intent. The selfie flow is checked step by step through the tip it shows for each frame. The
 * document flow is checked through where the four coloured quadrants land in the saved image.
 * StandInCamera keeps state across activities, so it is reset before each test and again before
 * each document capture.
 */
package com.caltavan.camerascanner

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.caltavan.camerascanner.intent.openCamera
import com.caltavan.camerascanner.intent.redirectToSelfieMLActivity
import com.caltavan.camerascanner.ml.FrontCameraActivity
import com.caltavan.camerascanner.utils.BitmapSaver
import com.quateza.nrna.AppHost
import com.quateza.nrna.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.StandInCamera
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs

/**
 * The selfie and document cameras, started by the intents CameraNavigation builds, with frames
 * made here: four coloured quadrants, the faces each shows in a ".faces" file beside it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class CameraScannerTest {
    @get:Rule val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun resetCamera() = StandInCamera.reset()
    private val oneFace = "60 80 200 260"

    /**
     * Hosts a bare Fragment in a set-up FragmentActivity, runs start on it, and returns the intent
     * of the last activity it started for a result. commitNow attaches the fragment before start
     * runs.
     */
    private fun cameraIntent(start: Fragment.() -> Unit): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Fragment()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()
        caller.start()
        return shadowOf(host).nextStartedActivityForResult.intent
    }

    /**
     * Quadrant i sits in column i % 2 and row i / 2, so red is top left, green top right, blue
     * bottom left and yellow bottom right. In a 360-wide frame, green (i = 1) is clipped to x 180
     * to 360. The face entries go one per line into a .faces file next to the PNG.
     */
    private fun frame(name: String, width: Int, height: Int, vararg faces: String): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).forEachIndexed { i, colour ->
            canvas.save()
            canvas.clipRect(i % 2 * width / 2, i / 2 * height / 2, (i % 2 + 1) * width / 2, (i / 2 + 1) * height / 2)
            canvas.drawColor(colour)
            canvas.restore()
        }
        File(folder.root, "$name.faces").writeText(faces.joinToString("\n"))
        return File(folder.root, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** The saved JPEG: in the cache folder, the size given, its corners the colours given (TL, TR, BL, BR). */
    private fun assertSaved(result: Intent, width: Float, height: Float, vararg corners: Int) {
        val file = File(result.getStringExtra("user_id")!!)
        assertEquals(app.cacheDir, file.parentFile)
        val saved = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Width may be off by 1 pixel and height by 2 from the expected float size.
        assertTrue("${saved.width}x${saved.height} for ${width}x$height", abs(saved.width - width) <= 1 && abs(saved.height - height) <= 2)
        // Samples 5 pixels in from each edge, in TL, TR, BL, BR order. Each red, green and blue
        // channel must lie within 39 of the expected colour, which lets the JPEG's lossy colours
        // pass.
        listOf(5 to 5, saved.width - 6 to 5, 5 to saved.height - 6, saved.width - 6 to saved.height - 6).forEachIndexed { i, (x, y) ->
            val pixel = saved.getPixel(x, y)
            val channels = listOf<(Int) -> Int>({ Color.red(it) }, { Color.green(it) }, { Color.blue(it) })
            assertTrue("corner $i", channels.all { abs(it(pixel) - it(corners[i])) < 40 })
        }
    }

    private fun selfieCamera(): FrontCameraActivity {
        // Permission is granted before the activity is built;
        // deniedCameraPermissionClosesTheSelfieCamera leaves this step out.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(FrontCameraActivity::class.java,
            cameraIntent { redirectToSelfieMLActivity(7, "selfie") }).setup().get()
        // The lens is bound later, so this waits until the front one is bound.
        AppHost.waitUntil { StandInCamera.boundLens() == CameraSelector.LENS_FACING_FRONT }
        return activity
    }

    private fun FrontCameraActivity.show(name: String, tip: Int, vararg faces: String) {
        val overlay = findViewById<View>(R.id.graphic_overlay)!!
        StandInCamera.show(frame(name, overlay.width, overlay.height, *faces))
        AppHost.waitUntil { findViewById<TextView>(R.id.text_view)!!.text == getString(tip) }
        assertEquals(getString(tip), findViewById<TextView>(R.id.text_view)!!.text)
    }

    @Test
    fun selfieWithLivenessIsCroppedAndReturned() {
        val activity = selfieCamera()
        activity.show("empty", R.string.camera_no_face)
        // Each call expects the tip for that frame: no face, two faces, then the blink and smile
        // steps in order.
        activity.show("two", R.string.camera_multiple_faces, "$oneFace 1 1 0", "220 80 340 260 1 1 0")
        activity.show("blink", R.string.camera_eye_blink, "$oneFace 0.01 0.02 0.1")
        activity.show("smile", R.string.camera_smile, "$oneFace 0.9 0.9 0.95")
        val overlay = activity.findViewById<View>(R.id.graphic_overlay)!!
        StandInCamera.show(frame("still", overlay.width, overlay.height, "$oneFace 0.9 0.9 0.95"))
        AppHost.waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The expected crop is the overlay width divided by 1.05, truncated, at 2:3. A 360-wide
        // overlay gives 342 by 513.
        val width = (overlay.width / 1.05f).toInt().toFloat()
        assertSaved(shadowOf(activity).resultIntent, width, width * 3 / 2, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
    }

    @Test
    fun losingTheFaceMidwayStartsTheStepsAgain() {
        val activity = selfieCamera()
        activity.show("blink", R.string.camera_eye_blink, "$oneFace 0.01 0.02 0.1")
        activity.show("gone", R.string.camera_no_face)
        // The same values moved the first test from the blink tip to the smile tip. Here the blink
        // tip shows again, so losing the face sent the steps back.
        activity.show("back", R.string.camera_eye_blink, "$oneFace 0.9 0.9 0.95")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deniedCameraPermissionClosesTheSelfieCamera() {
        val activity = Robolectric.buildActivity(FrontCameraActivity::class.java,
            cameraIntent { redirectToSelfieMLActivity(7, "selfie") }).setup().get()
        // The activity asks for the camera permission with request code 10 on creation, since it
        // was not granted here.
        assertEquals(10, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(10, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
        assertEquals(-1, StandInCamera.boundLens())
    }

    @Test
    fun documentIsTurnedUprightCroppedAndReturned() {
        // the back camera's sensor lies sideways: its frame is turned 90 degrees clockwise to be
        // upright, or 270 with the phone held the other way up; neither is mirrored
        takeDocument(90, Color.BLUE, Color.RED, Color.YELLOW, Color.GREEN)
        takeDocument(270, Color.GREEN, Color.YELLOW, Color.RED, Color.BLUE)
    }

    /**
     * Rotation 90 puts the frame's bottom-left blue at top left, top-left red at top right,
     * bottom-right yellow at bottom left and top-right green at bottom right. Rotation 270 puts
     * green, yellow, red and blue in those same corners.
     */
    private fun takeDocument(rotation: Int, vararg corners: Int) {
        // It resets again because documentIsTurnedUprightCroppedAndReturned captures twice in one
        // test, and @Before resets only once.
        StandInCamera.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CameraXActivity::class.java,
            cameraIntent { openCamera(8, "passport") }).setup().get()
        AppHost.waitUntil { StandInCamera.boundLens() == CameraSelector.LENS_FACING_BACK }
        val overlay = activity.findViewById<View>(R.id.camera_overlay)!!
        StandInCamera.setRotationDegrees(rotation)
        // The frame is made overlay.height wide and overlay.width high, the sideways shape that is
        // turned upright.
        StandInCamera.show(frame("page", overlay.height, overlay.width))
        activity.findViewById<View>(R.id.capture_button)!!.performClick()
        AppHost.waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("passport", result.getStringExtra("doc_type"))
        // The expected crop is the overlay width divided by 1.05, truncated, at 4:3 landscape. A
        // 360-wide overlay gives 342 by 256.5.
        val width = (overlay.width / 1.05f).toInt().toFloat()
        assertSaved(result, width, width * 3 / 4, *corners)
    }

    @Test
    fun aCaptureThatCannotBeSavedEndsWithTheError() {
        // a file where the cache folder should be, so the image can't be written
        val cache = folder.newFile("cache")
        val context = object : ContextWrapper(app) { override fun getCacheDir() = cache }
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        assertThrows(FileNotFoundException::class.java) {
            // Calls the suspending save directly with a continuation that ignores its result. The
            // FileNotFoundException has to be thrown from this call itself.
            BitmapSaver.saveBitmapToCache(bitmap, context, "img", Continuation<File>(EmptyCoroutineContext) {})
        }
    }
}
