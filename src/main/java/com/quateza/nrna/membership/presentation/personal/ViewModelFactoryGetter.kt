package com.quateza.nrna.membership.presentation.personal

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Uses the given factory producer if any, else the back stack entry's default factory.
 */
class ViewModelFactoryGetter(private val factoryProducer: (() -> ViewModelProvider.Factory)?, private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryProperty: KProperty<*>) :
    Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {

    // Without a producer, the default factory is read only when this runs, so the lazy entry is
    // resolved now rather than at construction.
    val factoryPromise= factoryProducer ?: {
        backStackEntry.value.defaultViewModelProviderFactory
    }

        val factory =factoryPromise()
        return factory
 }
}
