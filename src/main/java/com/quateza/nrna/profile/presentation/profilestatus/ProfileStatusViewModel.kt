/*
 * Holds the profile status in a state flow that starts as null and exposes it to observers as
 * userInfoState. The two fetch methods each collect a use case flow in viewModelScope and write
 * every result into that shared state: first Idle, then either UserInfoFetched or ErrorState.
 * clearSavedPassword rewrites the stored login credential. The open methods pass the navigator's
 * destinations to navigate.
 */
package com.quateza.nrna.profile.presentation.profilestatus

import androidx.lifecycle.viewModelScope
import app.auth.model.UserLoginCredential
import app.user.model.DetailedUser
import app.user.usecase.LoadCachedFlagUseCase
import app.user.usecase.LoadCachedVerifiedFlagUseCase
import com.caltavan.uikit.animation.encryptAES
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.base.Secrets
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.errors.SingleFlow
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.profile.navigation.ProfileNavigator2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ProfileStatusViewModel(
    private val fetchGetUserDetail: LoadCachedVerifiedFlagUseCase,
    private val fetchGetUserDetails: LoadCachedFlagUseCase,
    private val coordinator: ProfileNavigator2,
    private val userPreferences: UserDataStore,
) : BaseViewModel() {

    /**
     * [MutableStateFlow] holding the latest profile status.
     */
    private val _userInfoState = MutableStateFlow<ProfileStatus?>(null)

    /**
     * State to store User Information.
     */
    val userInfoState: SingleFlow<ProfileStatus?> = _userInfoState.asSingle()

    fun clearSavedPassword() {
        // Stored user data must exist here, because !! throws NullPointerException when
        // getUserData returns null. The username is kept, and saveUserData receives a credential
        // whose password is an empty string encrypted with the key from Secrets.
        val user = userPreferences.getUserData()!!

        val data  = UserLoginCredential(user.username.toString(), "".encryptAES(Secrets.INSTANCE.getENCPAS()))
        userPreferences.saveUserData(data)

    }


    fun fetchUserInfo() {
        // Idle is emitted before the first value. An upstream exception becomes a single
        // ErrorState and ends the flow. Each call starts another collection, so repeated calls add
        // collectors that all write to the same state.
        fetchGetUserDetail()
            .map<_, ProfileStatus> { ProfileStatus.UserInfoFetched(it) }
            .onStart { emit(ProfileStatus.Idle) }
            .catch { exception -> emit(ProfileStatus.ErrorState(exception)) }
            .onEach { _userInfoState.value = it }
            .launchIn(viewModelScope)
    }

    fun fetchUserInfoOnline() {
        // Runs the same pipeline as fetchUserInfo but over the other use case. Both pipelines
        // write to _userInfoState, so whichever emits last sets the shown status.
        fetchGetUserDetails()
            .map<_, ProfileStatus> { ProfileStatus.UserInfoFetched(it) }
            .onStart { emit(ProfileStatus.Idle) }
            .catch { exception -> emit(ProfileStatus.ErrorState(exception)) }
            .onEach { _userInfoState.value = it }
            .launchIn(viewModelScope)
    }

    fun setDetailedUser(detailedUser: DetailedUser?) {

    }

    /**
     * Each open method hands the navigator's result to navigate. openUrl forwards its url argument
     * unchanged.
     */
    fun openMembership() = navigate(coordinator.openEdit("dashboard"))

    fun openAccount() = navigate(coordinator.openHistory())

    fun openSecurity() = navigate(coordinator.openSettingsScreen())

    fun openHelp() = navigate(coordinator.openSearch())

    fun openUrl(url: String) = navigate(coordinator.openDetails(url))

}
