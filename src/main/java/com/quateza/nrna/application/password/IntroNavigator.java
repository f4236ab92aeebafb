/*
 * Single method returning the navigation request that opens password change.
 */
package com.quateza.nrna.application.password;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface IntroNavigator {

  NavigationRequest openChangePassword();
}
