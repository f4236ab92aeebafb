/*
 * Runs a front-camera selfie check in which the user must blink and then smile before one frame is
 * captured. Once camera permissions are held, a front-facing camera source sends frames to a face
 * analyzer. The analyzer's listener moves through steps tracked by two flags in the view model.
 * When both flags are set, captureSelfie grabs a frame, crops it through the crop overlay, saves
 * it to the cache and returns the file path in the activity result. The cameraSource field is
 * assigned only inside openMLCamera, so it must run before any capture.
 */
package com.caltavan.camerascanner.ml

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.MediaActionSound
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Rational
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseApp
import com.caltavan.camerascanner.StringIds
import com.caltavan.camerascanner.binding.ActivityCameraBinding
import com.caltavan.camerascanner.ml.detection.FaceAnalyzer
import com.caltavan.camerascanner.ml.widgets.CropOverlay
import com.caltavan.camerascanner.utils.BitmapSaver
import com.caltavan.camerascanner.utils.MainCameraSource
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontCameraActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCameraBinding
    lateinit var previewView: PreviewView
    private lateinit var viewModel: KycViewModel
    private lateinit var cameraSource: MainCameraSource

    private val noFaceMessage by lazy { resources?.getString(StringIds.NO_FACE) ?: "" }

    private val multipleFaceMessage by lazy { resources?.getString(StringIds.MULTIPLE_FACES) ?: "" }

    private val eyeBlinkMessage by lazy { resources?.getString(StringIds.EYE_BLINK) ?: "" }

    private val smileMessage by lazy { resources?.getString(StringIds.SMILE) ?: "" }

    private val selfieMessage = "Capturing selfie..."

    private var shutterSound: MediaActionSound? = null

    private val cameraCropGraphic by lazy {
        CropOverlay(binding.graphicOverlay)
    }

    /**
     * The listener runs once per analyzed frame and moves forward at most one step per frame. For
     * example, a frame with one face and eye probabilities 0.03 and 0.04 sets the blink flag. A
     * later frame with a smiling probability of 0.95 sets the smile flag. Only a frame after that
     * reaches the else branch and captures.
     */
    private val faceAnalyzer by lazy {
        FaceAnalyzer(binding.graphicOverlay).also {
            it.listener = { faces ->
                val vm = viewModel
                when {
                    // Any frame with no face or with two or more faces clears both flags, so the
                    // whole sequence starts again.
                    faces.size > 1 || faces.isEmpty() -> {
                        binding.statusText.text = if (faces.isEmpty()) noFaceMessage else multipleFaceMessage
                        vm.isEyeBlinkDone = false
                        vm.isSmileDone = false
                    }
                    !vm.isEyeBlinkDone -> {
                        binding.statusText.text = eyeBlinkMessage
                        // Both eye-open probabilities must be under 0.05 in the same frame. The tip only
                        // advances on the next frame.
                        if (faces[0].leftEyeOpenProbability < 0.05 && faces[0].rightEyeOpenProbability < 0.05) {
                            vm.isEyeBlinkDone = true
                        }
                    }
                    !vm.isSmileDone -> {
                        binding.statusText.text = smileMessage
                        // The smiling probability must exceed 0.9. Capture happens on a later frame, not this one.
                        if (faces[0].smilingProbability > 0.9) {
                            vm.isSmileDone = true
                        }
                    }
                    else -> {
                        binding.statusText.text = selfieMessage
                        // The isOpen check gates the capture, and close is called every time this
                        // branch runs.
                        if (it.isOpen()) {
                            captureSelfie()
                        }
                        it.close()
                    }
                }
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty permission list counts
     * as granted.
     */
    private fun hasCameraPermissions(): Boolean {
        MlPermissions.getPermissions().forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun animateTips(hide: Boolean) {
        // Hiding moves the status text up by its own height over 200 ms. Showing moves it back to
        // a translation of 0.
        val translationY = if (!hide) 0f else (-binding.statusText.size().height).toFloat()
        binding.statusText.animate().translationY(translationY).setDuration(200).start()
    }

    /**
     * Launched on the main dispatcher. Inside the use block, the steps run in this order: play the
     * click, hide the tip, show only the crop overlay, crop the frame, show the cropped bitmap,
     * save it, then set the result and finish.
     */
    private fun captureSelfie() {
        var tmpFile: File? = null
        lifecycleScope.launch(Dispatchers.Main) {
            cameraSource.captureFrame().use { result ->
                playShutterSound()
                animateTips(true)
                val graphicOverlay = binding.graphicOverlay
                val cropOverlay = cameraCropGraphic
                graphicOverlay.clear()
                graphicOverlay.add(cropOverlay)
                graphicOverlay.postInvalidate()

                // clip the captured bitmap
                val clippedBitmap = cropOverlay.cropBitmap(result.bitmap)

                Log.d("clippedBitmap:", "${clippedBitmap.width}x${clippedBitmap.height}")
                // The ratio is set to Rational(0, 0) before the cropped bitmap is handed over and
                // then back to 2:3, the same ratio openMLCamera sets.
                cropOverlay.setAspectRatio(Rational(0, 0), false)
                cropOverlay.setBitmap(clippedBitmap)
                cropOverlay.setAspectRatio(Rational(2, 3))
                val fname = "img${System.currentTimeMillis()}"
                // The continuation is passed to saveBitmapToCache, and the File it resumes with
                // becomes tmpFile. The file name uses the current time in milliseconds.
                tmpFile = suspendCoroutineUninterceptedOrReturn { BitmapSaver.saveBitmapToCache(clippedBitmap, this@FrontCameraActivity, fname, it) }
                // The saved path travels back under the "user_id" extra on this activity's own
                // intent, which is then passed to setResult.
                intent.putExtra("user_id", tmpFile!!.path)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this@FrontCameraActivity.setResult(Activity.RESULT_OK, intent)
                finish()
                result.close()
            }
            if (tmpFile != null) {
                // Uses integer division, so a file of 52,000 bytes logs as 50 kb.
                Log.d("size", "${tmpFile!!.length() / 1024} kb")
            }
        }
    }

    /**
     * Plays the camera shutter click sound.
     */
    private suspend fun playShutterSound() {
        // A single MediaActionSound is created on first use and reused after that. onDestroy
        // releases it.
        withContext(Dispatchers.Main) {
            (shutterSound ?: MediaActionSound().also { shutterSound = it }).play(MediaActionSound.SHUTTER_CLICK)
        }
    }

    private fun openMLCamera() {
        // The post defers setup until the preview view has run its queued work. The crop overlay
        // reset runs on Main, while camera construction runs on Default.
        previewView.post {
            lifecycleScope.launch(Dispatchers.Main) {
                cameraCropGraphic.clear()
                cameraCropGraphic.setAspectRatio(Rational(2, 3), false)
            }
            lifecycleScope.launch(Dispatchers.Default) {
                cameraSource = MainCameraSource(this@FrontCameraActivity,
                    this@FrontCameraActivity, binding.previewView, this@FrontCameraActivity)
                cameraSource.setLensFacing(CameraSelector.LENS_FACING_FRONT)
                // Lifecycle observers have to be added on the main thread, so this call is
                // switched over from the Default dispatcher.
                runOnUiThread {
                    lifecycle.addObserver(cameraSource)
                }
                binding.graphicOverlay.setCameraLens(cameraSource.lensFacing)
                cameraSource.setAnalyzer(faceAnalyzer)
                // The analyzer is attached before the camera starts, so faceAnalyzer's lazy setup
                // runs here on Default.
                cameraSource.startCamera(true, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Orientation is locked to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel = ViewModelProvider(this).get(KycViewModel::class.java)
        previewView = this.binding.previewView

        FirebaseApp.initializeApp(this)

        // Request code 10 is matched in onRequestPermissionsResult. Below API 23, missing
        // permissions are never requested and the camera stays closed.
        if (hasCameraPermissions()) {
            openMLCamera()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                MlPermissions.getPermissions(),
                10
            )
        }
        // Tapping the image closes the screen without calling setResult.
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        shutterSound?.release()
        shutterSound = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant for request 10 opens the camera. A denial finishes the activity.
        when (requestCode) {
            10 -> {
                if (hasCameraPermissions()) {
                    openMLCamera()
                } else {
                    finish()
                }
            }
        }
    }
}
