/*
 * Implements ReviewFeature; its NavController parameter is not stored as a property.
 */
package com.quateza.nrna.application.login

import androidx.navigation.NavController

class LoginNavigatorImpl(navController: NavController): ReviewFeature
