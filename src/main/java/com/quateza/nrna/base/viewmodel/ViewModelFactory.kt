/*
 * Builds ViewModels for ViewModelProvider from an injected map of Provider objects keyed by
 * ViewModel class.
 */
package com.quateza.nrna.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first key equal to the requested class or a subclass of it, so with several
        // matching keys the map's order decides.
        val creator =
            creators.entries.firstOrNull { (key) -> modelClass.isAssignableFrom(key) }?.value
                ?: throw IllegalArgumentException("Unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
