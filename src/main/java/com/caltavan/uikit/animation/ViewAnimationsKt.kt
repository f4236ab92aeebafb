/*
 * Gives views a spring-driven press feedback: touch events drive scaleAnimate, which gets one
 * SpringAnimation per property from spring. Springs are cached in view tags keyed by property, and
 * the pending end listener is kept in a tag too. As a result, each new target retargets the
 * running springs and drops the stale callback.
 */
package com.caltavan.uikit.animation

import android.view.MotionEvent
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.caltavan.uikit.R

fun <T : View> T.enablePianoEffect(): T {
    setOnTouchListener { v, event ->
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                scaleAnimate(true)
            }
            // The click fires from the release spring's end listener, after the view has grown
            // back to full size.
            MotionEvent.ACTION_UP -> {
                scaleAnimate(false) {
                    v.performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                scaleAnimate(false)
            }
        }
        // Consuming every event bypasses the view's own touch handling, so performClick above is
        // the click path.
        return@setOnTouchListener true
    }
    return this
}

/**
 * Gives each of the 14 supported properties its own tag slot, so springs for different properties
 * on one view stay apart. Any other property throws.
 */
private fun getPropertyTagId(property: DynamicAnimation.ViewProperty): Int {
    return when (property) {
        DynamicAnimation.TRANSLATION_X -> R.id.spring_translation_x
        DynamicAnimation.TRANSLATION_Y -> R.id.spring_translation_y
        DynamicAnimation.TRANSLATION_Z -> R.id.spring_translation_z
        DynamicAnimation.SCALE_X -> R.id.spring_scale_x
        DynamicAnimation.SCALE_Y -> R.id.spring_scale_y
        DynamicAnimation.ROTATION -> R.id.spring_rotation
        DynamicAnimation.ROTATION_X -> R.id.spring_rotation_x
        DynamicAnimation.ROTATION_Y -> R.id.spring_rotation_y
        DynamicAnimation.X -> R.id.spring_x
        DynamicAnimation.Y -> R.id.spring_y
        DynamicAnimation.Z -> R.id.spring_z
        DynamicAnimation.ALPHA -> R.id.spring_alpha
        DynamicAnimation.SCROLL_X -> R.id.spring_scroll_x
        DynamicAnimation.SCROLL_Y -> R.id.spring_scroll_y
        else -> throw IllegalAccessException("Unknown ViewProperty: $property")
    }
}

fun View.spring(
    property: DynamicAnimation.ViewProperty,
    stiffness: Float = SpringForce.STIFFNESS_MEDIUM,
    dampingRatio: Float = SpringForce.DAMPING_RATIO_NO_BOUNCY,
    finalPosition: Float? = null
): SpringAnimation {
    // Reuses the spring cached by an earlier call, so repeated calls retarget that spring instead
    // of creating a competing one.
    val existing = getTag(getPropertyTagId(property)) as? SpringAnimation
    val spring = existing ?: SpringAnimation(this, property)
        .also { this.setTag(getPropertyTagId(property), it) }
    // Damping and stiffness are overwritten on every call, even when the spring is reused.
    val springForce = (spring.spring ?: SpringForce()).also {
        it.dampingRatio = dampingRatio
        it.stiffness = stiffness
    }
    spring.spring = springForce
    finalPosition?.also { springForce.finalPosition = finalPosition }
    return spring
}

fun View.scaleAnimate(press: Boolean, onEnd: (() -> Unit)? = null) {
    val toScale = if (press) 0.94f else 1f
    // Example: a release while the scale is already 1 returns here without running onEnd.
    if (scaleX == toScale && scaleY == toScale) return
    val springX = spring(DynamicAnimation.SCALE_X, stiffness = 1500f, dampingRatio = 0.75f)
    val springY = spring(DynamicAnimation.SCALE_Y, stiffness = 1500f, dampingRatio = 0.75f)
    (getTag(R.id.spring_end) as? DynamicAnimation.OnAnimationEndListener)?.also {
        // Drops the previous call's listener. For example, a release whose click is still pending
        // loses it if the view is pressed again before settling.
        springX.removeEndListener(it)
        springY.removeEndListener(it)
    }

    // Only listen when not yet at the target scale; a spring already in its final state will not fire onEnd.
    if (scaleX != toScale || scaleY != toScale) {
        val endListener = object : DynamicAnimation.OnAnimationEndListener {
            override fun onAnimationEnd(
                animation: DynamicAnimation<out DynamicAnimation<*>>?,
                canceled: Boolean,
                value: Float,
                velocity: Float
            ) {
                // Whichever axis ends first detaches the listener from both, so onEnd runs once
                // rather than once per axis.
                springX.removeEndListener(this)
                springY.removeEndListener(this)
                onEnd?.invoke()
            }
        }
        springX.addEndListener(endListener)
        springY.addEndListener(endListener)
        setTag(R.id.spring_end, endListener)
    }

    // Starts idle springs, or retargets running ones from their current value and velocity.
    springX.animateToFinalPosition(toScale)
    springY.animateToFinalPosition(toScale)
}
