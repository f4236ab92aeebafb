package com.quateza.nrna.splash.presentation.splash;

import androidx.lifecycle.h0;

public final class SplashFragmentInjector {

    /**
     * Assigns the factory directly to the fragment field; null is not rejected.
     */
    public static void injectViewModelFactory(SplashFragment fragment, h0.b factory) {
        fragment.factory = factory;
    }
}
