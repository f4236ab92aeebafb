/*
 * Two navigation requests, for membership and terms, each taking one string.
 */
package com.quateza.nrna.application.register;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface LoginNavigator {

    NavigationRequest openMembership(String data);

    NavigationRequest openTerms(String id);
}
