/*
 * Implements SplashNavigator; its NavController parameter is not stored as a property.
 */
package com.quateza.nrna.application.selfie

import androidx.navigation.NavController

class SelfieNavigatorImpl(navController: NavController): SplashNavigator
