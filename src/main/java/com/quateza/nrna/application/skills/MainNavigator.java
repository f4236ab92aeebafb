/*
 * Six methods each return a NavigationRequest; openDetails and openEdit take a string id, and the
 * other four take no arguments.
 */
package com.quateza.nrna.application.skills;

import com.caltavan.uikit.navigation.NavigationRequest;

public interface MainNavigator {

    NavigationRequest openDashboard();

    NavigationRequest openSearch();

    NavigationRequest openDetails(String id);

    NavigationRequest openEdit(String id);

    NavigationRequest openHistory();

    NavigationRequest openSettingsScreen();
}
