package com.quateza.nrna.application.splash;

import com.caltavan.uikit.navigation.NavigationRequest;

/**
 * Each method returns one splash or choose-option screen request, and none take arguments.
 */
public interface ProfileNavigator {

    NavigationRequest openDashboard();

    NavigationRequest openRegister();

    NavigationRequest openLogin();

    NavigationRequest openChooseOption();
}
