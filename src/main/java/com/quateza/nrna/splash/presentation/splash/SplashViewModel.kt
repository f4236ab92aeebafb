/*
 * Decides at startup whether to sign in with stored credentials or send the user to the option
 * chooser, and reports the sign-in outcome as state. autoLogin reads the saved user data and calls
 * login only when a decrypted password is non-empty. Every other case, including any exception,
 * navigates to openChooseOption. login runs the sign-in flow in viewModelScope and writes each
 * result into the state flow.
 */
package com.quateza.nrna.splash.presentation.splash

import androidx.lifecycle.viewModelScope
import app.auth.model.LoginInfo
import app.auth.model.UserAccessCredential
import app.auth.model.UserLoginCredential
import app.user.usecase.SignInWithTokenUseCase
import com.caltavan.uikit.animation.decryptAES
import com.caltavan.uikit.animation.encryptAES
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.base.Secrets
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.application.splash.ProfileNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SplashViewModel(
    private val userPreferences: UserDataStore,
    private val signInWithToken: SignInWithTokenUseCase,
    private val coordinator: ProfileNavigator
) : BaseViewModel() {

    /**
     * Starts as Idle. Because this is a StateFlow, a value equal to the current one is not emitted
     * again, so repeated Success results reach observers once.
     */
    private val _state = MutableStateFlow<SplashState>(SplashState.Idle)
    val state: Flow<SplashState> get() = _state

    fun login(username: String, password: String) {
        signInWithToken.invoke(
            LoginInfo(
                UserLoginCredential(
                    username = username,
                    password = password
                ),
                null
            )
        ).map<UserAccessCredential, SplashState> {
            // The returned credential is discarded; only the fact of success is kept.
            SplashState.Success
        }.onStart {
        }.catch {
            // Turns an upstream failure from the use case or the map into an Error value, so it is
            // emitted as state instead of ending the collection with an exception.
            emit(SplashState.Error(it))
        }.onEach {
            _state.value = it
        }.launchIn(viewModelScope)
    }

    fun clearSavedPassword() {
        // Keeps the username but stores encryptAES of an empty string as the password. autoLogin
        // then falls back to the chooser once decryptAES returns empty. The !! requires saved user
        // data to exist.
        userPreferences.saveUserData(
            UserLoginCredential(
                username = userPreferences.getUserData()!!.username.toString(),
                password = "".encryptAES(Secrets.INSTANCE.getENCPAS()),
            )
        )
        navigate(coordinator.openChooseOption())
    }

    fun autoLogin() {
        try {
            if (userPreferences.getUserData() == null) {
                navigate(coordinator.openChooseOption())
            } else if (userPreferences.getUserData()?.password == null) {
                navigate(coordinator.openChooseOption())

            } else if (userPreferences.getUserData()?.password == "") {
                navigate(coordinator.openChooseOption())
            } else {
                // Uses the same getENCPAS() key as clearSavedPassword.
                if (userPreferences.getUserData()!!.password!!.decryptAES(Secrets.INSTANCE.getENCPAS()) != "") {
                    // This path does not navigate; its result arrives only through state.
                    login(
                        userPreferences.getUserData()!!.username.toString(),
                        userPreferences.getUserData()!!.password.toString().decryptAES(Secrets.INSTANCE.getENCPAS())
                    )
                } else {
                    navigate(coordinator.openChooseOption())
                }
            }


        } catch (e: Exception) {
            // Catches only synchronous failures here; errors inside the sign-in flow arrive
            // through state instead.
            navigate(coordinator.openChooseOption())
        }
    }

    fun onSignedIn() {
        navigate(coordinator.openDashboard())
    }

    fun onLoginClick() {
        navigate(coordinator.openLogin())
    }

    fun onSignUpClick() {
        navigate(coordinator.openRegister())
    }
}
