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
import f.c.a.c.c0.b

/**
 * Sets the transitions used when this Fragment is presented.
 */
fun Fragment.setPresentingAnimation(transitionType: TransitionType) {

    // There is no else branch, so every TransitionType object needs its own branch here and in
    // setDismissingAnimation.
    when (transitionType) {
        SlideLeft -> {
            // The two transitions in each branch share an axis but take opposite forward flags.
            // SlideRight mirrors SlideLeft by swapping those flags.
            val enter = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                // Reading resources needs the fragment attached to a context; calling this earlier
                // throws IllegalStateException. The duration is read again for each transition.
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                // AccelerateInterpolator starts slowly and speeds up toward the end, so motion is
                // fastest as the transition finishes.
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        SlideRight -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        SlideUp -> {
            // On the Y axis, SlideUp gives the first transition false, the reverse of SlideDown.
            val enter = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        SlideDown -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        ZoomIn -> {
            // ZoomIn and ZoomOut both use the Z axis and differ only in their swapped forward
            // flags.
            val enter = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        ZoomOut -> {
            val enter = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
        FadeTransition -> {
            // b() takes no axis or direction, so both transitions in this branch are built the
            // same way.
            val enter = b().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            A1(enter)
            val exit = b().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            H1(exit)
        }
    }
}

/**
 * Sets the transitions used when this Fragment is dismissed.
 */
fun Fragment.setDismissingAnimation(transitionType: TransitionType) {

    when (transitionType) {
        SlideLeft -> {
            // Each branch repeats the axis and forward flags of the same branch in
            // setPresentingAnimation. Only the calls that receive the transitions differ.
            val reenter = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        SlideRight -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        SlideUp -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        SlideDown -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        ZoomIn -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                // Zoom dismissal reads transition_duration_zoom, while zoom presentation uses
                // transition_duration, so the two durations can differ.
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        ZoomOut -> {
            val reenter = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = resources.getInteger(R.integer.transition_duration_zoom).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
        FadeTransition -> {
            val reenter = b().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            B1(reenter)
            val returnTransition = b().apply {
                duration = resources.getInteger(R.integer.transition_duration).toLong()
                interpolator = AccelerateInterpolator()
            }
            G1(returnTransition)
        }
    }
}
