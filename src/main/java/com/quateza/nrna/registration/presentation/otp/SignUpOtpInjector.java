package com.quateza.nrna.registration.presentation.otp;

import androidx.lifecycle.ViewModelProvider;

public final class SignUpOtpInjector {

    /**
     * Sets the view model factory on a {@link SignUpOtpFragment}.
     */
    public static void injectViewModelFactory(SignUpOtpFragment fragment, ViewModelProvider.Factory instance) {
        // Assigns the field directly, so a later call replaces any earlier factory.
        fragment.viewModelFactory = instance;
    }
}
