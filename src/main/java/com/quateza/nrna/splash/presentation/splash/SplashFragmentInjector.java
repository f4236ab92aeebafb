/*
 * Gives a SplashFragment its ViewModelProvider.Factory by assigning the fragment's factory field
 * directly.
 */
package com.quateza.nrna.splash.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

public final class SplashFragmentInjector {

    public static void injectViewModelFactory(SplashFragment fragment, ViewModelProvider.Factory factory) {
        fragment.factory = factory;
    }
}
