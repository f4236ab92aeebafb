/*
 * Implements FeatureModule; its NavController parameter is not stored as a property.
 */
package com.quateza.nrna.application.feature

import androidx.navigation.NavController

class ProfileNavigatorImpl(navController: NavController) : FeatureModule
