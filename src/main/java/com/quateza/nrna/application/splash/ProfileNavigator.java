package com.quateza.nrna.application.splash;

import com.caltavan.uikit.navigation.NavigationRequest;

/**
 * Each method returns one profile-area request, and none take arguments.
 */
public interface ProfileNavigator {

    NavigationRequest openProfile();

    NavigationRequest openAccount();

    NavigationRequest openSecurity();

    NavigationRequest openNotifications();
}
