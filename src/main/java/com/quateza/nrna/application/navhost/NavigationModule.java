package com.quateza.nrna.application.navhost;

import android.app.Activity;

import androidx.navigation.NavController;

import g.b.e_2;

public final class NavigationModule implements h.a.a {

    /**
     * Static provider; the message below states that ProvidersModule's result must not be null.
     */
    public static NavController provideNavController(Activity activity) {
        NavController controller = ProvidersModule.INSTANCE.provideNavController(activity);
        e_2.c(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
