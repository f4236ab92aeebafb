package com.quateza.nrna.membership.presentation.makepayment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies the view model store of the navigation graph's back stack entry.
 */
class ViewModelStoreGetter(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryProperty: KProperty<*>) :
    Function0<ViewModelStore> {
    /**
     * The first read of the lazy resolves the back stack entry, and later calls reuse that same
     * entry.
     */
    override operator fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
