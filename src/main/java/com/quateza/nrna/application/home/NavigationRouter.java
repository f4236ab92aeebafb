package com.quateza.nrna.application.home;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface NavigationRouter {

    NavigationRequest getMembershipRoute();

    NavigationRequest getNotificationsRoute();

    NavigationRequest getVotingRoute();

    NavigationRequest getApplyDelegateRoute();

    NavigationRequest getSelfieRoute();

    /**
     * This is the only route that takes an argument, the URL to show.
     */
    NavigationRequest getWebPageRoute(String url);
}
