/*
 * Wraps CameraX for one screen: the caller picks a lens and an optional analyzer, then calls
 * startCamera, which binds the use cases once the camera provider future completes. captureFrame
 * then needs the ImageCapture that startCamera stored, and its callbacks run on the same
 * single-thread executor as the analyzer. The instance observes its owner's lifecycle only to stop
 * that executor in onDestroy.
 */
package com.caltavan.camerascanner.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The CameraX camera of a screen: preview into [previewView], frames to an analyzer, and still
 * capture as an upright bitmap. Bound to [lifecycleOwner]; [activity] gives the display rotation.
 */
class MainCameraSource(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val previewView: PreviewView,
    private val activity: Activity
) : DefaultLifecycleObserver {

    /**
     * One thread carries both analyzer frames and capture callbacks, so they never run at the same
     * time.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /**
     * Read when the provider is ready, so a lens set after startCamera applies only to the next
     * start.
     */
    private var lens = CameraSelector.LENS_FACING_BACK
    private var analyzer: ImageAnalysis.Analyzer? = null
    /**
     * Set only by a start with capture enabled; captureFrame requires it to be set first.
     */
    private var imageCapture: ImageCapture? = null

    val lensFacing: Int
        get() = lens

    fun setLensFacing(lensFacing: Int) {
        lens = lensFacing
    }

    fun setAnalyzer(analyzer: ImageAnalysis.Analyzer) {
        this.analyzer = analyzer
    }

    /**
     * Binds the preview, and the analysis and still capture use cases when asked for, on the main
     * thread once the camera provider is ready.
     */
    fun startCamera(withAnalysis: Boolean, withCapture: Boolean) {
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            val rotation = activity.windowManager.defaultDisplay.rotation
            val useCases = mutableListOf<UseCase>(Preview.Builder().setTargetRotation(rotation).build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            })
            val frameAnalyzer = analyzer
            // Analysis is left out when no analyzer was set, even if it was asked for.
            if (withAnalysis && frameAnalyzer != null) {
                useCases += ImageAnalysis.Builder().setTargetRotation(rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().also {
                        it.setAnalyzer(cameraExecutor, frameAnalyzer)
                    }
            }
            if (withCapture) {
                useCases += ImageCapture.Builder().setTargetRotation(rotation).build().also { imageCapture = it }
            }
            // The listener runs after the future completes, so get returns without waiting.
            val provider = providerFuture.get()
            // Unbinding first makes a second start replace the earlier use cases instead of adding
            // to them.
            provider.unbindAll()
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.Builder().requireLensFacing(lens).build(),
                *useCases.toTypedArray())
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Takes a still picture and turns it upright by its rotation (ImageOrientation).
     */
    suspend fun captureFrame(): CaptureResult = suspendCancellableCoroutine { continuation ->
        imageCapture!!.takePicture(cameraExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                val orientation = ImageOrientation.getExifOrientation(image.imageInfo.rotationDegrees, false)
                val bitmap = image.toBitmap()
                // The matrix from ImageOrientation turns the decoded bitmap; true asks for
                // filtering while it is transformed.
                val upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                    ImageOrientation.getMatrixForOrientation(orientation), true)
                // The ImageProxy is passed on unclosed inside the result; CameraXActivity closes
                // the result with use.
                continuation.resume(CaptureResult(image, upright))
            }

            override fun onError(exception: ImageCaptureException) {
                // A capture failure is rethrown at the suspended captureFrame call.
                continuation.resumeWithException(exception)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Queued tasks still run, but the executor takes no new ones.
        cameraExecutor.shutdown()
    }
}
