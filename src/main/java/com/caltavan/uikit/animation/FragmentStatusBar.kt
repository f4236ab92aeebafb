/*
 * Passes a status bar colour to the hosting activity, and does nothing while the fragment is
 * detached.
 */
package com.caltavan.uikit.animation

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

fun Fragment.setStatusBarColor(@ColorInt color: Int, lightStatus: Boolean) {
    activity?.let { it.setStatusBarColor(color, lightStatus) }
}
