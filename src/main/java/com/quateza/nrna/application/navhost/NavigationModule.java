package com.quateza.nrna.application.navhost;

import android.app.Activity;

import androidx.navigation.NavController;

import dagger.internal.Preconditions;

public final class NavigationModule {

    /**
     * Static provider; the message below states that MainNavigation's result must not be null.
     */
    public static NavController provideNavController(Activity activity) {
        NavController controller = MainNavigation.NavControllerProvider.getMainNavController(activity);
        Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
