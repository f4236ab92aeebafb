package com.caltavan.camerascanner.utils

import android.content.Context
import android.util.AttributeSet
import com.caltavan.camerascanner.ml.widgets.GraphicOverlay

/**
 * The overlay of the document camera: a GraphicOverlay whose graphics read its geometry as
 * properties and are told when they are attached and detached.
 */
class CameraOverlay(context: Context, attrs: AttributeSet?) : GraphicOverlay(context, attrs) {

    abstract class OverlayBase(overlay: CameraOverlay) : GraphicOverlay.Graphic(overlay) {
        val center get() = center()
        val width get() = overlayWidth().toInt()
        val height get() = overlayHeight().toInt()
        val animators get() = animators()

        abstract fun onAttach()

        abstract fun onDetach()

        override fun onUpdate() = onAttach()

        override fun onReset() = onDetach()
    }
}
