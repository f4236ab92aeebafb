package com.quateza.nrna.login.presentation;

import androidx.lifecycle.h0;

/**
 * Writes the factory straight into the fragment's field, replacing any earlier value.
 */
public final class LoginFragmentInjector {
    public static void injectViewModelFactory(LoginFragment fragment, h0.b viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
