package com.caltavan.uikit.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/**
 * Holds navigation values for a single lifecycle owner and resets itself when the owner is destroyed
 */
class LiveNavigationField<T> : LifecycleObserver {

    private var liveData = MutableLiveData<T>()
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Attach LiveNavigationField to lifecycle owner and observer
     */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Call onDestroy() before reassigning
        onDestroy()

        if (lifecycleOwner != null) {
            throw IllegalStateException(
                "Function 'observe' can only be called once during each lifecycle"
            )
        }

        owner.lifecycle.addObserver(this).also {
            lifecycleOwner = owner
        }

        liveData.observe(owner, observer)
    }

    fun setLatestValue(latestValue: T) {
        // Must be called on the main thread, as LiveData.setValue requires.
        liveData.value = latestValue
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        lifecycleOwner?.let {
            lifecycleOwner = null
            // A fresh instance drops the last value, so re-observing does not replay a past
            // navigation.
            liveData = MutableLiveData()
            it.lifecycle.removeObserver(this)
        }
    }

}
