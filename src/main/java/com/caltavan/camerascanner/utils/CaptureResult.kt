/*
 * Pairs a captured camera frame with its bitmap, and closing the result releases the frame.
 */
package com.caltavan.camerascanner.utils

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import java.io.Closeable

data class CaptureResult(
    private val image: ImageProxy,
    val bitmap: Bitmap
) : Closeable {
    override fun close() {
        image.close()
    }
}
