/*
 * Stores a NavController provider on a MainActivity by writing its navControllerProvider field
 * directly.
 */
package com.quateza.nrna.application.presentation;

import androidx.navigation.NavController;

import javax.inject.Provider;

public final class NavControllerBinder {

    public static void bindNavController(MainActivity instance, Provider<NavController> navControllerProvider) {
        instance.navControllerProvider = (navControllerProvider);
    }
}
