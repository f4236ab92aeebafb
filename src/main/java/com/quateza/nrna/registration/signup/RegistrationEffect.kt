/*
 * Lists the effects a registration flow can emit: started, dismissed, cancelled, loading, a
 * verified code carrying the next navigation, failure with its error, or idle.
 */
package com.quateza.nrna.registration.signup

import com.caltavan.uikit.navigation.NavigationEvent

sealed class RegistrationEffect : RegistrationResult() {
    object Started : RegistrationEffect()
    object Dismissed : RegistrationEffect()
    object Loading : RegistrationEffect()
    object Cancelled : RegistrationEffect()
    data class OtpVerified(val navigationEvent: NavigationEvent) : RegistrationEffect()
    data class Error(val failure: Throwable) : RegistrationEffect()
    object Idle : RegistrationEffect()
}
