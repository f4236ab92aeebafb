package com.quateza.nrna.registration.presentation.success;

import androidx.lifecycle.ViewModelProvider;

public final class SignUpSuccessInjector {

    /**
     * Sets the view model factory on a {@link SignUpSuccessFragment}.
     */
    public static void injectViewModelFactory(SignUpSuccessFragment fragment, ViewModelProvider.Factory instance) {
        // Assigns the field directly; calling this again replaces the previous factory.
        fragment.viewModelFactory = instance;
    }
}
