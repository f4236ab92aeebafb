/*
 * Draws a crop frame on a GraphicOverlay: a white-bordered rectangle with everything outside it
 * dimmed. Once a captured bitmap is set, that bitmap shows inside the frame under a pulsing
 * "Processing..." label. cropRect is the shared state: setAspectRatio sizes it, draw paints from
 * it and cropBitmap maps it to bitmap pixels. setBitmap and reset run opposite animations on the
 * alphas that draw reads.
 */
package com.caltavan.camerascanner.ml.widgets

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

class CropOverlay(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {

    private val dimPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(0, 0, 0)
        style = Paint.Style.FILL
    }
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
        textSize = 50f
        color = Color.rgb(18, 161, 221)
    }
    /**
     * Fixed horizontally once, at construction, from center(): with center x 540, left is 540 -
     * 514.3 = 25.7 and right is 1054.3. Top equals bottom, so the frame has zero height until
     * setAspectRatio runs.
     */
    private val cropRect = RectF().apply {
        left =  center().x -  center().x/1.05f
        top =  center().y
        right =  center().x +  center().x/1.05f
        bottom =  center().y
    }

    private var bitmap: Bitmap? = null
    private var dimAlpha = 150
    private var textAlpha = 255
    private var animator: ValueAnimator? = null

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

    fun setAspectRatio(ratio: Rational, animate: Boolean = true) {
        var top =  center().y
        var bottom =  center().y
        // A zero numerator or denominator leaves top and bottom at center().y, collapsing the
        // frame to a line instead of dividing by zero.
        if (ratio.numerator != 0 && ratio.denominator != 0) {
            // Ratio is width to height, in integer division: a width of 1028 at 4/3 gives 1028 * 3
            // / 4 = 771, so top and bottom sit 385 either side of center().y.
            val aspectHeight = cropWidth * ratio.denominator / ratio.numerator
            top =  center().y - aspectHeight / 2
            bottom =  center().y + aspectHeight / 2
        }
        if (!animate) {
            cropRect.top = top
            cropRect.bottom = bottom
            postInvalidate()
            return
        }
        // Top and bottom animate separately from their current values over the same 200 ms, and
        // each step redraws.
        animators().add(ValueAnimator.ofFloat(cropRect.top, top).apply {
            addUpdateListener { animator ->
                cropRect.top = animator.animatedValue as Float
                invalidate()
            }
            duration = 200
            interpolator = FastOutSlowInInterpolator()
            start()
        })
        animators().add(ValueAnimator.ofFloat(cropRect.bottom, bottom).apply {
            addUpdateListener { animator ->
                cropRect.bottom = animator.animatedValue as Float
                invalidate()
            }
            duration = 200
            interpolator = FastOutSlowInInterpolator()
            start()
        })
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        animateDimAlpha(inverse = false)
        animatePulse(inverse = false)
    }

    private fun animateDimAlpha(inverse: Boolean = false) {
        // Dim alpha goes from 150 to 230 when a bitmap is set, and back when inverse, over one
        // second.
        val start = if (inverse) 230 else 150
        val end = if (inverse) 150 else 230
        animators().add(ValueAnimator.ofInt(start, end).apply {
            addUpdateListener { animator ->
                dimAlpha = animator.animatedValue as Int
                invalidate()
            }
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
            start()
        })
    }

    private fun animatePulse(inverse: Boolean = false) {
        if (!inverse) {
            // Cancelling first keeps only one infinite pulse running if setBitmap is called again.
            animator?.cancel()
            animator = ValueAnimator.ofInt(255, 100).apply {
                addUpdateListener { animator ->
                    textAlpha = animator.animatedValue as Int
                    invalidate()
                }
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                interpolator = FastOutSlowInInterpolator()
                start()
            }
        } else {
            // Inverse only stops the pulse; textAlpha keeps its last value, unseen because the
            // label needs a bitmap.
            animator?.cancel()
        }
    }

    fun cropBitmap(originalBitmap: Bitmap): Bitmap {
        val originalWidth = originalBitmap.width
        val originalHeight = originalBitmap.height
        // Scales overlay coordinates to bitmap pixels per axis: a 2160-wide bitmap on a 1080-wide
        // overlay gives factor 2, so cropLeft 25 becomes x 50.
        val x = (originalWidth / overlayWidth() * cropLeft).toInt()
        val y = (originalHeight / overlayHeight() * cropTop).toInt()
        val w = (originalWidth / overlayWidth() * cropWidth).toInt()
        val h = (originalHeight / overlayHeight() * cropHeight).toInt()
        // The scaled frame must have nonzero size inside the bitmap, so a nonzero aspect ratio
        // must be set first, or createBitmap throws.
        return Bitmap.createBitmap(originalBitmap, x, y, w, h)
    }

    fun reset() {
        bitmap = null
        animateDimAlpha(inverse = true)
        animatePulse(inverse = true)
    }

    override fun draw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, null, cropRect, fillPaint)
            textPaint.alpha = textAlpha
            canvas.drawText("Processing...",
                 center().x,  center().y, textPaint)
        }
        // The border is drawn before clipping so both halves of its stroke show; the clip then
        // keeps the full-size dim rectangle off the frame.
        canvas.drawRect(cropRect, strokePaint)
        // clipOutRect exists from API 26, and older versions get the same exclusion from clipRect
        // with DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(cropRect)
        } else {
            canvas.clipRect(cropRect, Region.Op.DIFFERENCE)
        }
        dimPaint.color = Color.argb(dimAlpha, 0, 0, 0)
        canvas.drawRect(0f, 0f, overlayWidth(), overlayHeight(), dimPaint)
    }

    override fun onReset() {
       reset()
    }

    override fun onUpdate() {
    }
}
