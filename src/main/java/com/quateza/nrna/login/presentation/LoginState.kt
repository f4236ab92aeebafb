/*
 * Models the login screen's states, with Error carrying the Throwable behind a failure.
 */
package com.quateza.nrna.login.presentation

sealed class LoginState {
    object Idle : LoginState()
    object Loading : LoginState()
    object Empty : LoginState()
    object Success : LoginState()
    data class Error(val failure: Throwable) : LoginState()
}
