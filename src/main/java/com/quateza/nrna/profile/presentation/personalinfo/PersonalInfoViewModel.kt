/*
 * Holds the state behind three screens: basic information, the new e-mail or phone, and the code
 * check. Each action builds a use-case flow, adds a start emission and error handling, and writes
 * each result into one of three state flows that the screens observe. changeEmail, set when an
 * edit icon is tapped, picks the e-mail or the phone use case for sending, resending and
 * verifying. otpTarget, set by saveOtpTarget, is the value that resend and verify use. The fetched
 * user is cached so that a name update can send the rest of the record unchanged.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import androidx.lifecycle.viewModelScope
import app.models.PersonName
import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo
import app.otp.usecase.RequestOtp
import app.otp.usecase.ResendOtp
import app.otp.usecase.ResetOtp
import app.otp.usecase.SubmitOtp
import app.user.model.DetailedUser
import app.user.model.User
import app.user.model.UserPersonalInfo
import app.user.model2.UserRegistrationInfo
import app.user.usecase.LoadCachedVerifiedFlagUseCase
import app.user.usecase.SubmitRegistrationUseCase
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.profile.navigation.ProfileNavigator2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.onStart

/**
 * Basic information and the change of e-mail or phone number, shared by the profile graph's
 * personal-info screens: the address or number a code was sent to (saveOtpTarget) is the one the
 * verify screen confirms.
 */
class PersonalInfoViewModel(
    private val fetchGetUserDetail: LoadCachedVerifiedFlagUseCase,
    private val emailOtp: ResendOtp,
    private val mobileOtp: RequestOtp,
    private val verifyEmail: SubmitOtp,
    private val verifyMobile: ResetOtp,
    private val updateBasicInfo: SubmitRegistrationUseCase,
    private val coordinator: ProfileNavigator2
) : BaseViewModel() {

    /**
     * Null means there is nothing to show; each screen ignores it.
     */
    private val mutableUserInfoState = MutableStateFlow<PersonalInfoResult?>(null)
    /** A screen that observes starts from no state: an edit opened again does not replay the last save. */
    val userInfoState = mutableUserInfoState.onSubscription { mutableUserInfoState.value = null }.asSingle()

    private val mutableOtpSendState = MutableStateFlow<OtpSendResult?>(null)
    val otpSendState = mutableOtpSendState.asSingle()

    /**
     * Verify-screen results from both resend and verify; openVerifyOtp clears them.
     */
    private val mutableOtpVerifyState = MutableStateFlow<OtpVerifyResult?>(null)
    val otpVerifyState = mutableOtpVerifyState.asSingle()

    /** True while the e-mail address is being changed, false for the phone number. */
    var changeEmail = true
    /**
     * Read by resend and verify and by the verify screen's message; empty until saveOtpTarget is
     * called.
     */
    var otpTarget = ""
        private set
    /**
     * The last fetched user; null until fetchUserInfo delivers UserInfoFetched.
     */
    private var user: DetailedUser? = null

    fun fetchUserInfo() {
        UserInfoFlow(fetchGetUserDetail())
            .onStart { FetchUserInfoLoadingEmitter().emitLoading(this) }
            .catch { FetchUserInfoErrorHandler().create(this, it) }
            .onEach {
                // Only a fetched user replaces the cache; other results pass straight to the
                // screen.
                if (it is PersonalInfoResult.UserInfoFetched) user = it.data
                mutableUserInfoState.value = it
            }
            .launchIn(viewModelScope)
    }

    /** The fetched member with the new names; the other fields are sent as they are. */
    fun updateBasicDetails(firstName: String, lastName: String) {
        // Without a fetched user, the names go into an empty UserPersonalInfo and the contact info
        // is null. Example: a fetched name Ana, Maria, Lee saved as Anna and Li sends
        // PersonName("Anna", "Maria", "Li").
        val personalInfo = (user?.personalInfo ?: UserPersonalInfo()).let {
            it.copy(nameEnglish = PersonName(firstName, it.nameEnglish?.middleName, lastName))
        }
        UpdateBasicDetailsFlow(
            updateBasicInfo(UserRegistrationInfo(userInfo = User(personalInfo, user?.contactInfo)))
        )
            .onStart { updateBasicDetailsLoadingEmitter() }
            .catch { updateBasicDetailsErrorHandler(it) }
            .onEach { mutableUserInfoState.value = it }
            .launchIn(viewModelScope)
    }

    fun editEmail() = openSendOtp(true)

    fun editMobile() = openSendOtp(false)

    /**
     * Clearing the send state first stops an earlier OtpSent from sending the reopened screen
     * straight to verification.
     */
    private fun openSendOtp(email: Boolean) {
        changeEmail = email
        mutableOtpSendState.value = null
        navigate(coordinator.toEditEmailPhone())
    }

    /** Sends a code to the new address or number (api/user/getEmail/PhoneChangeVerificationCode). */
    fun sendOtp(target: String) {
        // changeEmail, not the shape of the value, decides between e-mail and phone; the target is
        // passed as the screen gives it.
        val result: Flow<OtpSendResult> = if (changeEmail) {
            SendOtpEmailFlow(emailOtp(GenerateOtpInfo(target)), this, target)
        } else {
            SendOtpMobileFlow(mobileOtp(GenerateOtpInfo(target)), this, target)
        }
        // Idle is emitted on start and replaces any earlier result on the screen.
        result.onStart { emit(OtpSendResult.Idle) }
            .catch { sendOtpChangeMobileErrorHandler(it) }
            .onEach { mutableOtpSendState.value = it }
            .launchIn(viewModelScope)
    }

    fun saveOtpTarget(target: String) {
        otpTarget = target
    }

    fun openVerifyOtp() {
        // Cleared for the same reason as in openSendOtp: an earlier OtpVerified would otherwise
        // open the profile again at once.
        mutableOtpVerifyState.value = null
        navigate(coordinator.toVerifyOtp("profile"))
    }

    fun resendOtp() {
        // Resends to otpTarget rather than to new input, and reports into the verify state so that
        // the verify screen sees its OtpSent.
        val result: Flow<OtpVerifyResult> = if (changeEmail) {
            ResendOtpEmailFlow(emailOtp(GenerateOtpInfo(otpTarget)), this, otpTarget)
        } else {
            ResendOtpMobileFlow(mobileOtp(GenerateOtpInfo(otpTarget)), this, otpTarget)
        }
        result.onStart { ResendOtpEmailRequestEmitter().emitRequest(this) }
            .catch { VerifyEmailOtpErrorHandler().create(this, it) }
            .onEach { mutableOtpVerifyState.value = it }
            .launchIn(viewModelScope)
    }

    /** Confirms the code: PUT api/user/me/email or api/user/me/phone. */
    fun verifyOtp(code: String) {
        // The code is paired with otpTarget, and the same VerifyOtpInfo goes to whichever use case
        // changeEmail picks.
        val info = VerifyOtpInfo(code, otpTarget)
        val result = if (changeEmail) {
            VerifyEmailOtpFlow(verifyEmail(info))
                .onStart { verifyEmailOtpStartEmitter() }
                .catch { VerifyEmailOtpErrorHandler().create(this, it) }
        } else {
            VerifyOtpMobileFlow(verifyMobile(info))
                .onStart { VerifyOtpMobileRequestEmitter().emitRequest(this) }
                .catch { VerifyOtpMobileErrorHandler().create(this, it) }
        }
        result.onEach { mutableOtpVerifyState.value = it }.launchIn(viewModelScope)
    }

    fun openProfile() = navigate(coordinator.toProfileStatus())
}
