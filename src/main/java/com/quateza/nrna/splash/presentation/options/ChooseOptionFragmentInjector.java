/*
 * Assigns the given factory directly to the fragment's viewModelFactory field; calling again
 * replaces the previous factory.
 */
package com.quateza.nrna.splash.presentation.options;

import androidx.lifecycle.ViewModelProvider;

public final class ChooseOptionFragmentInjector {
    public static void injectViewModelFactory(ChooseOptionFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
