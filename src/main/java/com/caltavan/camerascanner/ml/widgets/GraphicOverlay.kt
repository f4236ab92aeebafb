package com.caltavan.camerascanner.ml.widgets

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.camera.core.CameraSelector

/**
 * A view over the camera preview that draws a set of graphics (face boxes, the crop frame).
 */
open class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val graphics = mutableListOf<Graphic>()
    private var cameraLens = CameraSelector.LENS_FACING_BACK

    /**
     * One drawing on the overlay. Coordinates are the overlay's; translateX mirrors them for the
     * front lens, whose preview is shown mirrored.
     */
    abstract class Graphic(private val overlay: GraphicOverlay) {
        private val animators = mutableListOf<Animator>()

        abstract fun draw(canvas: Canvas)

        /** Called when the graphic is taken off the overlay. */
        abstract fun onReset()

        /** Called when the graphic is put on the overlay. */
        abstract fun onUpdate()

        fun center() = PointF(overlayWidth() / 2, overlayHeight() / 2)

        fun overlayWidth() = overlay.width.toFloat()

        fun overlayHeight() = overlay.height.toFloat()

        fun translateX(x: Float) =
            if (overlay.cameraLens == CameraSelector.LENS_FACING_FRONT) overlayWidth() - x else x

        fun translateY(y: Float) = y

        fun animators(): MutableList<Animator> = animators

        fun invalidate() = overlay.invalidate()

        fun postInvalidate() = overlay.postInvalidate()

        fun clear() = overlay.clear()
    }

    fun setCameraLens(lens: Int) {
        cameraLens = lens
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        graphic.onUpdate()
    }

    fun clear() {
        val removed = synchronized(lock) { graphics.toList().also { graphics.clear() } }
        removed.forEach { graphic ->
            graphic.animators().forEach { it.cancel() }
            graphic.animators().clear()
            graphic.onReset()
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) { graphics.forEach { it.draw(canvas) } }
    }
}
