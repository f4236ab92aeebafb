package com.quateza.nrna.change_password.presentation;

import androidx.lifecycle.h0;

/**
 * Change Password Injector Class.
 */
public final class ChangePasswordInjector {

    /**
     * Overwrites any factory set earlier, and needs the field to stay visible within this package.
     */
    public static void injectViewModelFactory(final ChangePasswordFragment fragment, final h0.b viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
