/*
 * Writes the given factory straight into the fragment's viewModelFactory field, replacing any
 * earlier value.
 */
package com.quateza.nrna.settings.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class SettingsFragmentInjector {
    public static void injectViewModelFactory(SettingsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
