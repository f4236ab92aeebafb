/*
 * Reports a one-time code check as either verified or failed with its error.
 */
package com.quateza.nrna.registration.signup

sealed class OtpResult : RegistrationResult() {
    object Verified : OtpResult()
    data class Error(val failure: Throwable) : OtpResult()
}
