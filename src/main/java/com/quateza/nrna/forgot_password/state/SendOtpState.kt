/*
 * States of the send-OTP step: idle, OTP sent with a String payload, or error.
 */
package com.quateza.nrna.forgot_password.state

sealed class SendOtpState : ForgotPasswordState() {
    object Idle : SendOtpState()
    data class OtpSent(val data: String) : SendOtpState()
    data class Error(val failure: Throwable) : SendOtpState()
}
