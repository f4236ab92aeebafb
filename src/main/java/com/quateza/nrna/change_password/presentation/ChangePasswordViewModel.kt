/*
 * Runs the password change as a flow and publishes each state through a LiveData the screen
 * observes. The use case result is mapped to a state, and on that success path the stored
 * credential is rewritten before Idle goes out. A failure anywhere upstream, including in that
 * rewrite, ends as an Error state. Each call launches its own collection in viewModelScope, so it
 * is cancelled with the view model.
 */
package com.quateza.nrna.change_password.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.model.ChangePasswordParams
import app.account.usecase.ChangePasswordUseCase
import app.auth.model.UserLoginCredential
import com.caltavan.uikit.animation.encryptAES
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.base.Secrets
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.change_password.contract.ChangePasswordCoordinator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Loading is published when the request starts, Idle when the server has changed the password,
 * and Error on failure. The remembered sign-in then keeps the new password, encrypted.
 */
class ChangePasswordViewModel(
    private val coordinator: ChangePasswordCoordinator,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val userPreferences: UserDataStore
) : BaseViewModel() {

    private val _state = MutableLiveData<ChangePasswordState>()
    val state: LiveData<ChangePasswordState> get() = _state

    fun changePassword(currentPassword: String, newPassword: String) {
        // The credential is rewritten only when a user is already stored; with none, nothing is
        // saved and the state still becomes Idle. Because this runs inside map, a failure while
        // saving reaches the catch below as an Error.
        changePasswordUseCase(ChangePasswordParams(currentPassword, newPassword)).map<Unit, ChangePasswordState> {
            userPreferences.getUserData()?.let {
                userPreferences.saveUserData(
                    UserLoginCredential(it.username, newPassword.encryptAES(Secrets.INSTANCE.getENCPAS())))
            }
            ChangePasswordState.Idle
        }.onStart { emit(ChangePasswordState.Loading) }
            .catch { emit(ChangePasswordState.Error(it)) }
            .onEach { _state.value = it }
            .launchIn(viewModelScope)
    }
}
