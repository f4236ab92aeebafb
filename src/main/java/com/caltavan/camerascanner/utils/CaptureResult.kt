package com.caltavan.camerascanner.utils

import android.graphics.Bitmap
import e.c.a.d2
import java.io.Closeable

/**
 * Closing releases only the wrapped image; the bitmap is not recycled.
 */
data class CaptureResult(
    private val image: d2,
    val bitmap: Bitmap
) : Closeable {
    override fun close() {
        image.close()
    }
}
