/*
 * Creates a view binding on first access and caches it. It drops the binding when the fragment's
 * view lifecycle is destroyed, so the next access binds the new view.
 */
package com.caltavan.uikit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : DefaultLifecycleObserver {
    private var binding: T? = null

    init {
        // Watching the fragment's own lifecycle lets onCreate attach to each view lifecycle as it
        // appears.
        fragment.lifecycle.addObserver(this)
    }

    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            clearBinding()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The LiveData emits null once a view is gone, hence the safe calls; each non-null owner
        // gets the observer that clears the binding.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    private fun clearBinding() {
        binding = null
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let {
            return it
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // DESTROYED is the only state below INITIALIZED, so this throws only after the current
        // view lifecycle has been destroyed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw
            IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
