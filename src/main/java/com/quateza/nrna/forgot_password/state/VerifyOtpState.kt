/*
 * States of the verify-OTP step: idle, OTP sent or verified (each with a String payload), a
 * payload-free Reset, or error.
 */
package com.quateza.nrna.forgot_password.state

sealed class VerifyOtpState: ForgotPasswordState() {
    object Idle: VerifyOtpState()
    data class OtpSent(val data: String): VerifyOtpState()
    data class OtpVerified(val data: String): VerifyOtpState()
    object Reset: VerifyOtpState()
    data class Error(val failure: Throwable): VerifyOtpState()
}
