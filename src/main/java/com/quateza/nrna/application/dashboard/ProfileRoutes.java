package com.quateza.nrna.application.dashboard;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface ProfileRoutes {

    NavigationRequest getHomeRoute();

    NavigationRequest getAccountRoute();

    /**
     * Order is statementId, then accountId; both are Strings, so swapped arguments still compile.
     */
    NavigationRequest getStatementRoute( String statementId, String accountId );
}
