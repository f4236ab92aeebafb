/*
 * Drives a three-step password recovery: request a code for a username, verify the code, then set
 * a new password. Each step runs a use-case flow in viewModelScope and maps it to a screen state
 * (Idle or Reset first, then success or Error). Each step pushes that state into its own LiveData.
 * The steps share _username and _passwordResetCode, so sendOtp or resendOtp must succeed before
 * verifyOtp, and verifyOtp before resetPassword, or later requests carry nulls.
 */
package com.quateza.nrna.forgot_password.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.model.ForgotPasswordParams as ForgotPasswordRequest
import app.account.usecase.ForgotPasswordUseCase
import app.account.usecase.ResetPasswordUseCase
import app.account.usecase.VerifyForgotPasswordOtpUseCase
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.forgot_password.coordinator.ForgotPasswordDependencies
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ForgotPasswordViewModel(
    private val forgotPassword: ForgotPasswordUseCase,
    private val verifyForgotPasswordOtp: VerifyForgotPasswordOtpUseCase,
    private val resetPassword: ResetPasswordUseCase,
    private val coordinator: ForgotPasswordDependencies
) : BaseViewModel() {



    /**
     * Set only when a send or resend request completes without error, so a failed request keeps
     * the previous username.
     */
    var _username: String? = null

    /**
     * Holds the code the user typed, not the credential returned by the verification use case, and
     * is set only after verification succeeds.
     */
    var _passwordResetCode: String? = null


    private var _sendOtpState = MutableLiveData<SendOtpState>()
    val sendOtpState: LiveData<SendOtpState> get() = _sendOtpState
    private var _verifyOtpState = MutableLiveData<VerifyOtpState>()
    val verifyOtpState: LiveData<VerifyOtpState> get() = _verifyOtpState
    private var _resetState = MutableLiveData<SetPasswordState>()
    val resetState: LiveData<SetPasswordState> get() = _resetState

    fun navigateToSetPassword() = navigate(coordinator.setPasswordRoute)

    /**
     * Moves from sending the code on to verifying it
     */
    fun navigateToVerifyOtp() = navigate(coordinator.verifyOtpRoute)

    /**
     * Observers then receive null rather than the last state; the reset state is left as is.
     */
    fun clearOtpStates() {
        _sendOtpState.value = null
        _verifyOtpState.value = null
    }

    fun sendOtp(username: String) {
        forgotPassword(ForgotPasswordRequest(username)).map<Unit, SendOtpState> {
            this._username = username
            return@map SendOtpState.OtpSent("")
        }.onStart { emit(SendOtpState.Idle) }
            .catch { emit(SendOtpState.Error(it)) }
            .onEach { _sendOtpState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the same request as sendOtp, but its states go to verifyOtpState so the verification
     * screen can show them.
     */
    fun resendOtp(username: String) {
        forgotPassword(ForgotPasswordRequest(username)).map<Unit, VerifyOtpState> {
            this._username = username
            return@map VerifyOtpState.OtpSent("")
        }.onStart { emit(VerifyOtpState.Idle) }
            .catch { emit(VerifyOtpState.Error(it)) }
            .onEach { _verifyOtpState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * If the code is null or no username was stored, the use case receives null instead of a
     * VerifyOtpInfo.
     */
    fun verifyOtp(verificationCode: String?) {
        verifyForgotPasswordOtp(
            verificationCode?.let { code ->
                this._username?.let { username -> VerifyOtpInfo(code, username) }
            }
        ).map<OtpAccessCredential, VerifyOtpState> {
            _passwordResetCode = verificationCode
            return@map VerifyOtpState.OtpVerified("")
        }.onStart { emit(VerifyOtpState.Reset) }
            .catch { emit(VerifyOtpState.Error(it)) }
            .onEach { _verifyOtpState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Takes the username and code stored by earlier steps; either is null if its step did not
     * succeed.
     */
    fun resetPassword(password: String?) {
        resetPassword(
            ForgotPasswordRequest(
                username = this._username,
                password = password,
                resetCode = this._passwordResetCode
            )
        ).map<Unit, SetPasswordState> {
            return@map SetPasswordState.PasswordReset("")
        }.onStart { emit(SetPasswordState.Idle) }
            .catch { emit(SetPasswordState.Error(it)) }
            .onEach { _resetState.value = it }
            .launchIn(viewModelScope)
    }
}
