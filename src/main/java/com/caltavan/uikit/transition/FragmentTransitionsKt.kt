/*
 * Turns a TransitionType into Material motion transitions on a fragment: setPresentingAnimation
 * fills the enter and exit slots, and setDismissingAnimation fills the reenter and return slots.
 * Every branch builds fresh transition objects with an AccelerateInterpolator and a duration read
 * from integer resources, so the fragment must be attached to a context when these run. Direction
 * comes from the axis and the forward flag of MaterialSharedAxis. For each type, the dismissing
 * side reuses the presenting side's flags: reenter matches enter, and return matches exit.
 */
package com.caltavan.uikit.transition

import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.Fragment
import com.google.android.material.transition.MaterialSharedAxis
import com.caltavan.uikit.R
import com.caltavan.uikit.transition.TransitionType.FadeTransition
import com.caltavan.uikit.transition.TransitionType.SlideTransition.SlideDown
import com.caltavan.uikit.transition.TransitionType.SlideTransition.SlideLeft
import com.caltavan.uikit.transition.TransitionType.SlideTransition.SlideRight
import com.caltavan.uikit.transition.TransitionType.SlideTransition.SlideUp
import com.caltavan.uikit.transition.TransitionType.ZoomTransition.ZoomIn
import com.caltavan.uikit.transition.TransitionType.ZoomTransition.ZoomOut
import com.google.android.material.transition.MaterialFadeThrough

/**
 * Sets the transitions used when this Fragment is presented.
 */
fun Fragment.setPresentingAnimation(transitionType: TransitionType) {

    // The when covers every leaf of the sealed TransitionType. Each branch sets both slots, so a
    // call replaces whatever a previous call installed in those two slots.
    when (transitionType) {
        // Horizontal pair: the entering screen uses forward true and the exiting one forward
        // false. SlideRight below swaps the two flags, which reverses both slides while staying on
        // the X axis.
        SlideLeft -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                // The duration resource is widened to Long for Transition.duration, which is in
                // milliseconds. The same resource serves every presenting branch, zoom included.
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            // setEnterTransition stores the transition on the fragment; it plays when this
            // fragment enters.
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            // The exit transition plays on this fragment when another one replaces it.
            setExitTransition(exit)
        }
        SlideRight -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
        // Vertical pair: SlideUp enters with forward false and exits with forward true on the Y
        // axis.
        SlideUp -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
        // SlideDown swaps SlideUp's flags: enter forward true, exit forward false.
        SlideDown -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
        // ZoomIn on the Z axis enters forward and exits backward. Presenting zoom still uses the
        // ordinary duration resource.
        ZoomIn -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
        // ZoomOut swaps ZoomIn's flags: enter backward, exit forward.
        ZoomOut -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
        FadeTransition -> {
            // MaterialFadeThrough() takes no axis or direction, so both transitions in this branch are built the
            // same way.
            val enter = MaterialFadeThrough().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setEnterTransition(enter)
            // This is a separate instance from enter, built the same way, so each fragment slot
            // holds its own object.
            val exit = MaterialFadeThrough().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setExitTransition(exit)
        }
    }
}

/**
 * Sets the transitions used when this Fragment is dismissed.
 */
fun Fragment.setDismissingAnimation(transitionType: TransitionType) {

    // Uses the same branch structure as setPresentingAnimation, but fills the reenter slot, used
    // when this fragment comes back from the back stack, and the return slot, used when it is
    // popped.
    when (transitionType) {
        SlideLeft -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        SlideRight -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        SlideUp -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        SlideDown -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        // Only the zoom branches of this method read transition_duration_zoom. Because of that,
        // zoom reenter and return can run at a different length from zoom enter and exit.
        ZoomIn -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        // ZoomOut dismisses with a backward reenter and a forward return, matching its presenting
        // flags, at the zoom duration.
        ZoomOut -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
        // Fade reenter and return use the standard duration, like every non-zoom branch in this
        // method.
        FadeTransition -> {
            val reenter = MaterialFadeThrough().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReenterTransition(reenter)
            val returnTransition = MaterialFadeThrough().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            setReturnTransition(returnTransition)
        }
    }
}
