package com.quateza.nrna.application.home;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface NavigationRouter {

    NavigationRequest getHelpRoute();

    NavigationRequest getSearchRoute();

    NavigationRequest getSettingsRoute();

    NavigationRequest getProfileRoute();

    NavigationRequest getLogoutRoute();

    /**
     * This is the only route that takes an argument, the heading.
     */
    NavigationRequest getDetailRoute(String heading);
}
