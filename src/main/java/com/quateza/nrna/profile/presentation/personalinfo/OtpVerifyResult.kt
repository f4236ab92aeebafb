/*
 * States of OTP verification. Because they are sealed under PersonalInfoResultBase, a when over
 * the base can cover them together with the other personal-info results.
 */
package com.quateza.nrna.profile.presentation.personalinfo

sealed class OtpVerifyResult: PersonalInfoResultBase() {
    object Idle: OtpVerifyResult()
    object Completed: OtpVerifyResult()
    data class OtpSent(val data: String): OtpVerifyResult()
    data class OtpVerified(val data: String): OtpVerifyResult()
    data class Error(val failure: Throwable): OtpVerifyResult()
}
