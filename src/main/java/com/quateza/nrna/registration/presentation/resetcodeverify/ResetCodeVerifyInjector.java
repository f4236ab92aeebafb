package com.quateza.nrna.registration.presentation.resetcodeverify;

import androidx.lifecycle.ViewModelProvider;

public final class ResetCodeVerifyInjector {

    /**
     * Sets the view model factory on a {@link ResetCodeVerifyFragment}.
     */
    public static void injectViewModelFactory(ResetCodeVerifyFragment fragment, ViewModelProvider.Factory instance) {
        // This screen's field is named factory, not viewModelFactory as on the others.
        fragment.factory = instance;
    }
}
