package com.quateza.nrna.application.presentation;

import androidx.navigation.NavController;

import h.a.a;

public final class NavControllerBinder {

    /**
     * Writes the provider straight into the field with no null check.
     */
    public static void bindNavController(MainActivity instance, a<NavController> navControllerProvider) {
        instance.navControllerProvider = (navControllerProvider);
    }
}
