/*
 * UI states of the change-password screen: idle, loading, or failed with its Throwable.
 */
package com.quateza.nrna.change_password.presentation

sealed class ChangePasswordState {
    object Idle : ChangePasswordState()
    object Loading : ChangePasswordState()
    data class Error(val failure: Throwable) : ChangePasswordState()
}
