/*
 * Wraps a login navigator, forwarding all its members to it, and adds two requests for moving
 * through sign-up: from the sign-up screen to code entry, then from code entry to success.
 */
package com.quateza.nrna.registration.navigation

import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.application.register.LoginNavigator
import com.quateza.nrna.registration.R

class RegistrationNavigator(parentCoordinator: LoginNavigator) : LoginNavigator by parentCoordinator {

    fun getOtpToSuccessAction(): NavigationRequest =
            NavigationRequest(R.id.action_signUpOtpFragment_to_signUpSuccessFragment)

    fun getSignUpToOtpAction(): NavigationRequest =
            NavigationRequest(R.id.action_signupFragment_to_signUpOtpFragment)

}
