package com.quateza.nrna.application.dashboard;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface ProfileRoutes {

    NavigationRequest getHomeRoute();

    NavigationRequest getAccountRoute();

    /**
     * Order is userId, then password; both are Strings, so swapped arguments still compile.
     */
    NavigationRequest getResetCodeVerifyRoute( String userId, String password );
}
