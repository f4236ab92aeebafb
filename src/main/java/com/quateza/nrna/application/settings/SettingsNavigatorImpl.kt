package com.quateza.nrna.application.settings

import androidx.navigation.NavController

/**
 * Implements SettingsNavigator; its NavController parameter is not stored as a property.
 */
class SettingsNavigatorImpl(navController: NavController): SettingsNavigator
