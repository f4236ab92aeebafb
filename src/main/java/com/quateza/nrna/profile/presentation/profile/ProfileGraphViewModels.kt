package com.quateza.nrna.profile.presentation.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quateza.nrna.profile.R

/**
 * The view model kept by the profile graph's back-stack entry (as navGraphViewModels does), so the
 * profile graph's screens share it; made by the fragment's own factory.
 */
internal inline fun <reified VM : ViewModel> Fragment.profileGraphViewModels(
    noinline factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> {
    val backStackEntry = lazy(NavBackStackEntryProvider(this, R.id.nav_parent_profile))
    return createViewModelLazy(
        VM::class,
        ViewModelStoreProvider(backStackEntry, VM::class),
        ViewModelFactoryProvider(factoryProducer, backStackEntry, VM::class)
    )
}
