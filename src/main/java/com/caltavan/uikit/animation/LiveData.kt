/*
 * Observes LiveData for the owner's lifecycle, handing the lambda only non-null values.
 */
package com.caltavan.uikit.animation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

inline fun <T : Any> LifecycleOwner.observe(liveData: LiveData<T>, crossinline observer: (T) -> Unit) {
    liveData.observe(this, Observer { it?.let(observer) })
}
