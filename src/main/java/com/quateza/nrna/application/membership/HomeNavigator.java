/*
 * Two requests for the home screen, one carrying a string argument.
 */
package com.quateza.nrna.application.membership;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface HomeNavigator {

    NavigationRequest openHome();

    NavigationRequest openHomeWithId(String message);
}
