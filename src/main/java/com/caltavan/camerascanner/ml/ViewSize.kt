/*
 * Reports a view's current width and height as a Size, which is zero before layout.
 */
package com.caltavan.camerascanner.ml

import android.util.Size
import android.view.View

 fun View.size() = Size(width, height)
