/*
 * Sealed parent with no members, shared by the send-OTP, verify-OTP and set-password state types.
 */
package com.quateza.nrna.forgot_password.state

sealed class ForgotPasswordState {
}
