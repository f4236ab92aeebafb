/*
 * Builds the skills part of a user profile from six strings, saves it through the save use case,
 * and loads user data through the load use case. Both pipelines report their start, result or
 * failure into one shared state flow, so whichever emits last decides what observers see. A
 * separate call navigates to the dashboard through the coordinator.
 */
package com.quateza.nrna.profile.presentation.skillsexperties

import androidx.lifecycle.viewModelScope
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.errors.SingleFlow
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.profile.navigation.ProfileNavigator2
import app.user.model.DetailedUser
import app.user.model.User
import app.user.model.UserPersonalInfo
import app.user.model2.UserRegistrationInfo
import app.user.usecase.LoadCachedVerifiedFlagUseCase
import app.user.usecase.SaveUserInfoUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SkillsExpertiesViewModel(
    private val fetchGetUserDetail: LoadCachedVerifiedFlagUseCase,
    private val addSkillsInfo: SaveUserInfoUseCase,
    private val coordinator: ProfileNavigator2,
) : BaseViewModel() {

    fun setDetailedUser(detailedUser: DetailedUser?) {

    }

    /**
     * Stays null until a save or a load starts emitting.
     */
    private val mutableUserInfoState = MutableStateFlow<UserInfoState?>(null)

    val userInfoState: SingleFlow<UserInfoState?> = mutableUserInfoState.asSingle()

    fun addSkillsInfo(
        education: String,
        areaOfExpertise: String,
        yearsOfExperience: String,
        hardSkills: String,
        softSkills: String,
        interests: String,
    ) {
        // Only the six skill fields are set, and every other personal field and the rest of the
        // User are null.
        val data = User(
            personalInfo = UserPersonalInfo(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                education = education,
                areaOfExpertise = areaOfExpertise,
                yearsOfExperience = yearsOfExperience,
                hardSkills = hardSkills,
                softSkills = softSkills,
                interests = interests
            ),
            null,
            null
        )

        addSkillsInfo.invoke(
            UserRegistrationInfo(null, null, null, userInfo = data)
        ).map<_, UserInfoState> {
            // Whatever the save emits is dropped, so success shows only as Empty.
            UserInfoState.Empty
        }.onStart {
            // A save starts with Idle, while a load starts with Loading, so observers can tell the
            // two apart.
            emit(UserInfoState.Idle)
        }.catch { e ->
            emit(UserInfoState.Error(e))
        }.onEach {
            // A failure becomes an Error state and ends this flow without crashing the scope.
            mutableUserInfoState.value = it
        }.launchIn(viewModelScope)
    }

    fun fetchUserInfo() {
        // Each call starts another collection in viewModelScope, so repeated calls run side by
        // side and all of them stop when the scope is cancelled.
        fetchGetUserDetail.invoke()
            .map<_, UserInfoState> { user ->
                UserInfoState.UserInfoFetched(
                    data = user
                )
            }.onStart {
                emit(UserInfoState.Loading)
            }.catch { e ->
                emit(UserInfoState.Error(e))
            }.onEach {
                mutableUserInfoState.value = it
            }.launchIn(viewModelScope)
    }

    fun openDashboard() {
        navigate(coordinator.openDashboard())
    }

}
