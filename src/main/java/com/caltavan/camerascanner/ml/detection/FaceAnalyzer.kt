package com.caltavan.camerascanner.ml.detection

import android.annotation.SuppressLint
import android.util.Log
import android.util.Size

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.caltavan.camerascanner.ml.widgets.FaceGraphic
import com.caltavan.camerascanner.ml.widgets.GraphicOverlay

import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageAnalysis

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Analyzes the frames passed in from the camera and returns any detected faces within the frame.
 *
 * @param graphicOverlay Graphic overlay upon which detected properties (such as faces and their
 * bounding boxes) are drawn.
 */
class FaceAnalyzer(graphicOverlay: GraphicOverlay) : ImageAnalysis.Analyzer {

    /**
     * Default listener, so a result can be delivered before a caller sets one.
     */
    private object NoOpFaceListener : (List<com.google.firebase.ml.vision.face.FirebaseVisionFace>) -> Unit {
        override fun invoke(faces: List<com.google.firebase.ml.vision.face.FirebaseVisionFace>) {}
    }
    var listener: (List<com.google.firebase.ml.vision.face.FirebaseVisionFace>) -> Unit = NoOpFaceListener

    private val lock = Object()
    private object FaceDetectorProvider : () -> FirebaseVisionFaceDetector {
        override fun invoke(): FirebaseVisionFaceDetector {
            val optionFace = com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions.Builder()
                .apply {
                    setPerformanceMode(com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions.FAST)
                    setClassificationMode(com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                }.build()
            return com.google.firebase.ml.vision.FirebaseVision.getInstance().getVisionFaceDetector(optionFace)
        }
    }
    /**
     * Built lazily, so no detector exists until the first frame is analyzed.
     */
    private val detector: FirebaseVisionFaceDetector by lazy(FaceDetectorProvider)
    /**
     * True while one detection is in flight; new frames wait until a listener clears it.
     */
    private val busy = AtomicBoolean(false)
    private val closed = AtomicBoolean(false)
    private var imageSize = Size(0,0)

    // Listener for the response of a face detection.
    private val successListener = object : OnSuccessListener<List<com.google.firebase.ml.vision.face.FirebaseVisionFace>> {
        override fun onSuccess(faces: List<com.google.firebase.ml.vision.face.FirebaseVisionFace>) {
            Log.d("TAG", "Face analysis ${faces.size}")
            Log.d("TAG", "Face analysis ${imageSize}")
            // Holds the lock so imageSize still belongs to this frame; analyze() cannot store a new size
            // until busy is cleared.
            synchronized(lock) {
                listener.invoke(faces)
                graphicOverlay.clear()
                for (face in faces) {
                    val graphic = FaceGraphic(graphicOverlay, face, imageSize)
                    graphicOverlay.add(graphic)
                }
                graphicOverlay.postInvalidate()
                busy.set(false)
                // If closed while this detection ran, the boxes just drawn are removed.
                if (closed.get()) {
                    graphicOverlay.clear()
                }
                // Wakes a frame waiting in analyze(). The failure path does the same, so a failed
                // detection does not leave a frame waiting.
                lock.notifyAll()
            }
        }
    }

    // Listener for a failed response of a face detection.
    private val failureListener = object : OnFailureListener {
        override fun onFailure(e: Exception) {
            synchronized(lock) {
                Log.e("Error", "Face analysis failure.")
                busy.set(false)
                lock.notifyAll()
            }
        }
    }

    /**
     * Analyzes a frame from the camera.
     *
     * @param image Frame to be analyzed.
     */
    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image ?: return
        synchronized(lock) {
            if (!closed.get()) {
                // wait() releases the lock, so a listener can enter, clear busy and notify.
                if (busy.get()) {
                    // Wait if the detector is busy.
                    lock.wait()
                }
                busy.set(true)
                // Stored for the success listener, which scales boxes by this frame's size.
                imageSize = Size(mediaImage.width, mediaImage.height)
                Log.d("TAG", image.imageInfo.rotationDegrees.toString())
                try {
                    val inputImage =  com.google.firebase.ml.vision.common.FirebaseVisionImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees.toFirebaseRotation())
                    detector.detectInImage(inputImage).addOnSuccessListener(successListener).addOnFailureListener(failureListener)
                } catch(ex: Exception) {
                    ex.printStackTrace()
                    Log.d("TAG,",Unit.toString())
                    busy.set(false)
                    lock.notifyAll()
                }

            }
            // Released whether or not detection was started.
            image.close()
        }
    }

    fun isOpen(): Boolean {
        return !closed.get()
    }

    /**
     * Stops only new frames; a detection already running still completes, and its listener then
     * clears the overlay.
     */
    fun close() {
        closed.set(true)
    }

    // Maps rotation degrees to the detector's rotation index.
    private fun Int.toFirebaseRotation(): Int {
        // For example, 270 maps to 3; any value other than 90, 180 or 270 maps to 0.
        return when (this) {
            90 -> 1
            180 -> 2
            270 -> 3
            else -> 0
        }
    }
}
