package com.quateza.nrna.profile.presentation.profile

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import i.m0.j_2

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val viewModelClass: j_2<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolving the lazy entry here defers the back stack lookup until first use.
        return backStackEntry.value.viewModelStore
    }
}
