/*
 * Scales dp by system display density, rounded: 8 dp at 2.75 gives 22 px.
 */
package com.caltavan.uikit.animation

import android.content.res.Resources
import kotlin.math.roundToInt

fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
