/*
 * States of the set-password step: idle, password reset with a String payload, or error with its
 * Throwable.
 */
package com.quateza.nrna.forgot_password.state

sealed class SetPasswordState : ForgotPasswordState() {
    object Idle : SetPasswordState()
    data class PasswordReset(val data: String) : SetPasswordState()
    data class Error(val failure: Throwable) : SetPasswordState()
}
