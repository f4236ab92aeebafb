/*
 * Sets up the document camera in onCreate and hands its result back from a coroutine on the main
 * thread. The MainCameraSource is registered as a lifecycle observer and started only once every
 * permission from CameraPermissions is granted, either at once or later in
 * onRequestPermissionsResult under request code 10. A tap on the capture button takes a frame,
 * crops it with the CropOverlay placed on the overlay view, saves it through BitmapSaver, and then
 * sets the result and finishes.
 */
package com.caltavan.camerascanner

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Rational
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.caltavan.camerascanner.utils.BitmapSaver
import com.caltavan.camerascanner.utils.CameraOverlay
import com.caltavan.camerascanner.utils.CropOverlay
import com.caltavan.camerascanner.utils.MainCameraSource
import com.quateza.nrna.R
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The document camera: back-camera preview under a 4:3 crop frame; a capture is turned upright,
 * cropped to the frame and saved to the cache folder, and its path is returned under "user_id" in
 * this activity's own intent (which keeps the caller's "doc_type").
 */
class CameraXActivity : AppCompatActivity() {

    private lateinit var cameraSource: MainCameraSource
    private lateinit var cropOverlay: CropOverlay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_x)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val previewView = ActivityCompat.requireViewById<PreviewView>(this, R.id.preview_view)
        val overlay = ActivityCompat.requireViewById<CameraOverlay>(this, R.id.camera_overlay)
        cameraSource = MainCameraSource(this, this, previewView, this)
        cameraSource.setLensFacing(CameraSelector.LENS_FACING_BACK)
        // Observing the lifecycle lets MainCameraSource shut its capture executor down in
        // onDestroy.
        lifecycle.addObserver(cameraSource)
        // Posted to the view's message queue, so the crop frame is created after onCreate returns
        // rather than during it.
        previewView.post {
            cropOverlay = CropOverlay(overlay)
            overlay.add(cropOverlay)
            cropOverlay.setAspectRatio(Rational(4, 3), false)
        }
        ActivityCompat.requireViewById<View>(this, R.id.capture_button).setOnClickListener { captureDocument() }
        if (CameraPermissions.getPermissions().all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            // Preview plus still capture, no analysis; captureFrame relies on the capture use case
            // bound here.
            cameraSource.startCamera(false, true)
        } else {
            requestPermissions(CameraPermissions.getPermissions(), 10)
        }
    }

    private fun captureDocument() {
        lifecycleScope.launch(Dispatchers.Main) {
            // use closes the capture result after the crop and save, whether they finish or throw.
            cameraSource.captureFrame().use { result ->
                val document = cropOverlay.cropBitmap(result.bitmap)
                // BitmapSaver is given this coroutine's continuation, and the coroutine goes on
                // with the File it yields; the name is "img" followed by the current time in
                // milliseconds.
                val file = suspendCoroutineUninterceptedOrReturn<File> {
                    BitmapSaver.saveBitmapToCache(document, this@CameraXActivity, "img${System.currentTimeMillis()}", it)
                }
                // The path goes back in the intent that started this screen, so any extras the
                // caller put there come back with it.
                setResult(Activity.RESULT_OK, intent.putExtra("user_id", file.path))
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denied permission closes the screen, as on the selfie camera.
        if (requestCode == 10 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            cameraSource.startCamera(false, true)
        } else if (requestCode == 10) {
            finish()
        }
    }
}
