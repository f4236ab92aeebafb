/*
 * Models the stages of loading a detailed user: idle, loading, empty, fetched with its data, or
 * failed with the thrown error.
 */
package com.quateza.nrna.profile.presentation.skillsexperties

import app.user.model.DetailedUser

sealed class UserInfoState {
    object Loading : UserInfoState()
    object Empty : UserInfoState()
    data class UserInfoFetched(val data: DetailedUser) : UserInfoState()
    data class Error(val failure: Throwable) : UserInfoState()
    object Idle : UserInfoState()
}
