/*
 * Lets a Fragment declare a view binding property backed by ViewBindingDelegate and the given
 * factory.
 */
package com.caltavan.uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ViewBindingDelegate<T> {
    return ViewBindingDelegate(this, viewBindingFactory)
}
