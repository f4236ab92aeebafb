/*
 * Runs the login screen. The sign-in and OTP-resend flows run in viewModelScope and write each
 * step into one LiveData state that the screen observes. The navigation methods pass routes from
 * ProfileRoutes to the base class's navigate. A successful sign-in also saves the credential, with
 * its password encrypted. Both flows and clearState write to the same _state, so the most recent
 * write decides what observers see.
 */
package com.quateza.nrna.login.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.model.LoginInfo
import app.auth.model.UserLoginCredential
import app.user.usecase.SignInUseCase
import app.otp.model.GenerateOtpInfo
import app.otp.usecase.RetryOtp
import com.caltavan.uikit.animation.encryptAES
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.base.Secrets
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.application.dashboard.ProfileRoutes
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class LoginViewModel(
  private val userPreferences: UserDataStore,
  private val loginUser: SignInUseCase,
  private val coordinator: ProfileRoutes,
  private val loginGenerateOtp: RetryOtp,
) : BaseViewModel() {
  private var _state: MutableLiveData<LoginState> = MutableLiveData()

  val state: LiveData<LoginState>
    get() = _state

  fun clearState() {
    // Observers receive null here, so they must handle a missing state.
    _state.value = null
  }

  /**
   * Returns an empty string rather than null when no user data is saved.
   */
  fun getSavedUserId(): String? =
      if (userPreferences.getUserData() == null) "" else userPreferences.getUserData()!!.username

  fun login(username: String, password: String) {
    // Observers get Idle when collection starts, then Loading for each sign-in result once the
    // credential is saved. An exception from sign-in or from saving ends the flow with Error.
    loginUser(LoginInfo(UserLoginCredential(username, password), null))
        .map<_, LoginState> {
          // Keep the credential with the password stored encrypted
          userPreferences.saveUserData(
              UserLoginCredential(username, password.encryptAES(Secrets.INSTANCE.getENCPAS())))
          LoginState.Loading
        }
        .onStart { emit(LoginState.Idle) }
        .catch { exception -> emit(LoginState.Error(exception)) }
        .onEach { output -> _state.value = output }
        .launchIn(viewModelScope)
  }

  fun navigateToDashboard() {
    navigate(coordinator.getHomeRoute())
  }

  fun navigateToForgotPassword() {
    navigate(coordinator.getAccountRoute())
  }

  fun resendVerificationCode(userid: String?) {
    // A null userid becomes the text "null" through toString. Observers get Success at start,
    // Empty for each result and Error on failure.
    loginGenerateOtp(GenerateOtpInfo(userid.toString()))
        .map<_, LoginState> { LoginState.Empty }
        .onStart { emit(LoginState.Success) }
        .catch { exception -> emit(LoginState.Error(exception)) }
        .onEach { output -> _state.value = output }
        .launchIn(viewModelScope)
  }

  fun navigateToOtpVerification(userid: String, password: String) {
    navigate(coordinator.getResetCodeVerifyRoute(userid, password))
  }
}
