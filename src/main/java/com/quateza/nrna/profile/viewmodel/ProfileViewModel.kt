/*
 * Drives a profile screen by running use-case flows and publishing each one's progress, result or
 * failure as a ProfileResult into one shared state holder. Each operation first emits a start
 * state, then a success state for every upstream value, and turns an upstream exception into
 * ProfileResult.Error. Collection runs in viewModelScope, so it ends when the view model is
 * cleared. Since all operations write the same state, the latest emission from any running flow
 * replaces the previous one. The navigation methods pass navigator destinations to navigate.
 */
package com.quateza.nrna.profile.viewmodel

import androidx.lifecycle.viewModelScope
import app.accounts.flow.DocumentUploadInfo
import app.accounts.flow.UserDocumentInfo
import app.accounts.flow.UserIdentificationInfo
import app.document.usecase.DeleteDocument
import app.document.usecase.LoadDocumentCategories
import app.kyc.usecase.SubmitKycUseCase
import app.models.PictureInfo
import app.models.PictureType
import app.user.usecase.LoadCachedFlagUseCase
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.profile.navigation.ProfileNavigator2
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ProfileViewModel(
    private val fetchGetUserDetail: LoadCachedFlagUseCase,
    private val coordinator: ProfileNavigator2,
    private val getProfileUploadToken: LoadDocumentCategories,
    private val completeProfileUpload: DeleteDocument,
    private val uploadDocument: SubmitKycUseCase

    ) : BaseViewModel() {

    /**
     * Holds null until the first operation emits; every flow below overwrites this one value.
     */
    private val mutableUserInfoState = MutableStateFlow<ProfileResult?>(null)
    val userInfoState = mutableUserInfoState.asSingle()

    fun uploadProfileImage(url: String, imageFile: File) {
        val userIdentificationInfo = UserIdentificationInfo(
            pictures = PictureInfo(PictureType.Default, imageFile)
        )

        // The start state here is Empty rather than a loading state, and the success state ignores
        // the upstream value.
        uploadDocument(DocumentUploadInfo(url, "", userIdentificationInfo))
                .map<_, ProfileResult> { ProfileResult.Completed }
                .onStart { emit(ProfileResult.Empty) }
                .catch { emit(ProfileResult.Error(it)) }
                .onEach { mutableUserInfoState.value = it }
                .launchIn(viewModelScope)
    }

    fun fetchProfileUploadToken() {
        // Unlike the other operations, the success state carries the upstream value, wrapped in
        // ProfileUploadTokenFetched.
        getProfileUploadToken()
                .map<_, ProfileResult> { ProfileResult.ProfileUploadTokenFetched(it) }
                .onStart { emit(ProfileResult.Idle) }
                .catch { emit(ProfileResult.Error(it)) }
                .onEach { mutableUserInfoState.value = it }
                .launchIn(viewModelScope)
    }

    fun fetchUserInfo() {
        fetchGetUserDetail()
            .map<_, ProfileResult> { ProfileResult.UserInfoFetched(it) }
            .onStart { emit(ProfileResult.Loading) }
            .catch { emit(ProfileResult.Error(it)) }
            .onEach { mutableUserInfoState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * A null media id stays null, but a non-numeric one makes toInt throw here before the flow is
     * built. The catch below therefore does not turn it into an Error state.
     */
    fun confirmProfileUpload(profileBlobid: String, profileMediaid: String?) {
        val info = UserDocumentInfo(
            mediaId = profileMediaid?.toInt(),
            blobId = profileBlobid
        )
        // Emits Submitting before the call and Saved for each upstream value.
        completeProfileUpload(info)
            .map<_, ProfileResult> { ProfileResult.Saved }
            .onStart { emit(ProfileResult.Submitting) }
            .catch { emit(ProfileResult.Error(it)) }
            .onEach { mutableUserInfoState.value = it }
            .launchIn(viewModelScope)
    }

    fun openBasicInfoEdit() {
        navigate(coordinator.toEditPersonalInfo())
    }

    fun openSkillsEdit() {
        navigate(coordinator.toSkillsExperties())
    }
}
