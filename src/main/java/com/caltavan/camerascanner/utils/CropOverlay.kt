/*
 * Dims a camera preview everywhere except a clear crop window, and maps that window onto a
 * captured bitmap. The window starts as a horizontal line through the view center, and
 * setAspectRatio gives it a height, animated or at once. draw paints any processed bitmap with a
 * pulsing label inside the window, then clips the window out and dims the rest at the current
 * dimAlpha. reset, also run on detach, clears the bitmap, fades the dim back to 150 and stops the
 * pulse.
 */
package com.caltavan.camerascanner.utils

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.Rational
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class CropOverlay(overlay: CameraOverlay) : CameraOverlay.OverlayBase(overlay) {
    /**
     * Its color is replaced on every draw so that the alpha follows dimAlpha.
     */
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0, 0, 0)
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
        textSize = 50f
        color = Color.rgb(18, 161, 221)
    }

    /**
     * Spans center.x/1.05 on each side of the center, so with center.x = 540 the edges are about
     * 25.7 and 1054.3, roughly 95% of the width; the height stays zero until setAspectRatio runs.
     */
    private val cropRect = RectF().apply {
        left = center.x - (center.x / 1.05f)
        top = center.y
        right = center.x + (center.x / 1.05f)
        bottom = center.y
    }

    private var dimAlpha = 150
    private var textAlpha = 0xFF
    /**
     * Held so that reset can cancel the infinitely repeating pulse.
     */
    private var pulseAnimator: ValueAnimator? = null
    private var processedBitmap: Bitmap? = null

    /**
     * Keeps the view itself see-through, so only the dim paint covers the preview.
     */
    init {
        overlay.setBackgroundColor(Color.TRANSPARENT)
    }

    private val cropHeight: Int
        get() = cropRect.height().toInt()

    private val cropWidth: Int
        get() = cropRect.width().toInt()

    private val cropLeft: Int
        get() = cropRect.left.toInt()

    private val cropTop: Int
        get() = cropRect.top.toInt()

    /**
     * When animateIn is true the dim fades from 230 to 150 over one second, and when it is false
     * it goes from 150 to 230.
     */
    private fun animateDimAlpha(animateIn: Boolean) {
        val from = if (animateIn) 230 else 150
        val to = if (animateIn) 150 else 230
        animators.add(
            ValueAnimator.ofInt(from, to).apply {
                addUpdateListener {
                    dimAlpha = it.animatedValue as Int
                    invalidate()
                }
                duration = 1000
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        )
    }

    /**
     * When animateIn is false the label alpha runs from 255 to 100 and repeats forever; when it is
     * true the running pulse is cancelled.
     */
    private fun animatePulse(animateIn: Boolean) {
        if (!animateIn) {
            pulseAnimator = ValueAnimator.ofInt(0xFF, 100).apply {
                addUpdateListener {
                    textAlpha = it.animatedValue as Int
                    invalidate()
                }
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        } else {
            pulseAnimator?.cancel()
        }
    }

    override fun draw(canvas: Canvas) {
        processedBitmap?.let {
            canvas.drawBitmap(it, null, cropRect, fillPaint)
            textPaint.alpha = textAlpha
            canvas.drawText("Processing...", center.x, center.y, textPaint)
        }

        canvas.drawRect(cropRect, borderPaint)

        // Clipping comes after the bitmap and border are drawn, so they stay visible, and before
        // the dim fill, so the window stays clear; clipOutRect needs API 26, and older versions
        // use a DIFFERENCE clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            canvas.clipOutRect(cropRect)
        else
            canvas.clipRect(cropRect, Region.Op.DIFFERENCE)

        dimPaint.color = Color.argb(dimAlpha, 0, 0, 0)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
    }

    override fun onDetach() {
        reset()
    }

    override fun onAttach() {
    }

    /**
     * Crops the original bitmap to the area the user sees inside the crop rectangle.
     */
    fun cropBitmap(originalBitmap: Bitmap): Bitmap {
        // Scales x and y separately by bitmap size over view size; with a 2160-wide bitmap in a
        // 1080-wide view, cropLeft 25 becomes 50. A zero-height window makes createBitmap throw.
        return Bitmap.createBitmap(
            originalBitmap,
            (originalBitmap.width / width.toFloat() * cropLeft).toInt(),
            (originalBitmap.height / height.toFloat() * cropTop).toInt(),
            (originalBitmap.width / width.toFloat() * cropWidth).toInt(),
            (originalBitmap.height / height.toFloat() * cropHeight).toInt()
        )
    }

    fun reset() {
        processedBitmap = null
        animateDimAlpha(true)
        animatePulse(true)
    }

    fun setAspectRatio(ratio: Rational, animate: Boolean = true) {
        val top: Float
        val bottom: Float
        if (ratio.numerator == 0 || ratio.denominator == 0) {
            top = center.y
            bottom = center.y
        } else {
            // Uses integer math: a width of 1028 with a 4/3 ratio gives 1028*3/4 = 771, and each
            // edge then moves 385 from center.y.
            val newHeight = cropWidth * ratio.denominator / ratio.numerator
            top = center.y - newHeight / 2
            bottom = center.y + newHeight / 2
        }

        // The edges are set directly, and postInvalidate asks for a redraw without needing the UI
        // thread.
        if (!animate) {
            cropRect.top = top
            cropRect.bottom = bottom
            postInvalidate()
            return
        }

        // Top and bottom animate from their current positions in parallel over 200 ms, and each
        // update redraws.
        animators.add(
            ValueAnimator.ofFloat(cropRect.top, top).apply {
                addUpdateListener {
                    cropRect.top = it.animatedValue as Float; invalidate()
                }
                duration = 200
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        )

        animators.add(
            ValueAnimator.ofFloat(cropRect.bottom, bottom).apply {
                addUpdateListener {
                    cropRect.bottom = it.animatedValue as Float; invalidate()
                }
                duration = 200
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        )
    }
}
