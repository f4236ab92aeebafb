package com.caltavan.camerascanner.ml.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import com.google.firebase.ml.vision.face.FirebaseVisionFace

/**
 * A graphics overlay component used to highlight a bounding box around a face.
 *
 * @param overlay Overlay upon which the face should be drawn.
 * @param face Face that was detected which should be highlighted via a bounding box.
 * @param imageSize Dimensions of the input image, used while translating the bounding box.
 */
class FaceGraphic(
        overlay: GraphicOverlay,
        private val face: FirebaseVisionFace?,
        private val imageSize: Size
) : GraphicOverlay.Graphic(overlay) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    /**
     * Draws the bounding box around the detected face on the passed in [canvas].
     */
    override fun draw(canvas: Canvas) {
        // A null face draws nothing.
        face?.let {
            val rect = it.boundingBox
            val rectF = convertRect(rect)
            // Convert from image cooordinates to view coordinates.
            rectF.left = translateX(rectF.left)
            rectF.top = translateY(rectF.top)
            rectF.right = translateX(rectF.right)
            rectF.bottom = translateY(rectF.bottom)
            canvas.drawRect(rectF, paint)
        }
    }

    /**
     * Image height scales x and image width scales y, so the frame's axes are swapped. For
     * example, overlay width 1080 with a 640x480 image gives an x factor of 2.25.
     */
    private fun convertRect(rect: Rect): RectF {
        val rectF = RectF()
        rectF.left = overlayWidth() / imageSize.height * rect.left
        rectF.top = overlayHeight() / imageSize.width * rect.top
        rectF.right = overlayWidth() / imageSize.height * rect.right
        rectF.bottom = overlayHeight() / imageSize.width * rect.bottom
        return rectF
    }

    override fun onReset() {
    }

    override fun onUpdate() {
    }
}
