/*
 * Result states for the profile view model: eight states without data, a fetched DetailedUser, a
 * fetched DocumentTokenInfo, or an Error that wraps the throwable. The data-carrying variants are
 * data classes, so they compare by content, while the object states compare by identity.
 */
package com.quateza.nrna.profile.viewmodel

import app.accounts.flow.DocumentTokenInfo
import app.user.model.DetailedUser

sealed class ProfileResult : ProfileResultBase() {
    object Completed : ProfileResult()
    object Idle: ProfileResult()
    object Success: ProfileResult()
    object Failed: ProfileResult()
    object Loading : ProfileResult()
    object Empty : ProfileResult()
    object Submitting : ProfileResult()
    object Saved : ProfileResult()

    data class UserInfoFetched(val data: DetailedUser) : ProfileResult()
    data class ProfileUploadTokenFetched(val data: DocumentTokenInfo) : ProfileResult()

    data class Error(val failure: Throwable) : ProfileResult()

}
