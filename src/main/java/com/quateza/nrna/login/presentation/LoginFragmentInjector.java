/*
 * Sets the view-model factory field on a given LoginFragment, so it builds view models from that
 * factory.
 */
package com.quateza.nrna.login.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentInjector {
    public static void injectViewModelFactory(LoginFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
