package com.quateza.nrna.registration.presentation.signup;

import androidx.lifecycle.ViewModelProvider;

public final class SignUpInjector {

    /**
     * Sets the view model factory on a {@link SignUpFragment}.
     */
    public static void injectViewModelFactory(SignUpFragment fragment, ViewModelProvider.Factory instance) {
        // Overwrites any earlier factory; the field must stay visible to this package.
        fragment.viewModelFactory = instance;
    }
}
