/*
 * Single method returning the navigation request for the welcome screen.
 */
package com.quateza.nrna.application.webpage;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface WelcomeNavigator {

    NavigationRequest openWelcome();
}
