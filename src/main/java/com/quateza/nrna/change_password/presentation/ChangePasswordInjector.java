/*
 * Hands a ViewModelProvider.Factory to a ChangePasswordFragment by writing straight into its
 * viewModelFactory field.
 */
package com.quateza.nrna.change_password.presentation;

import androidx.lifecycle.ViewModelProvider;

/**
 * Change Password Injector Class.
 */
public final class ChangePasswordInjector {

    public static void injectViewModelFactory(final ChangePasswordFragment fragment, final ViewModelProvider.Factory viewModelFactory) {
        // A direct field write works because the fragment shares this package; each call replaces
        // any factory set before.
        fragment.viewModelFactory = viewModelFactory;
    }

}
