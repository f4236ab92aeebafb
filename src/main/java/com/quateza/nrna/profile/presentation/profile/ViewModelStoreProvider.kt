/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so ViewModels share that
 * entry's lifetime.
 */
package com.quateza.nrna.profile.presentation.profile

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val viewModelClass: KClass<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
