package com.quateza.nrna.profile.presentation.profilestatus

import app.user.model.DetailedUser

/**
 * State of the profile status menu: Idle while the member loads, then the member or the failure.
 */
sealed class ProfileStatus {
    object Idle : ProfileStatus()
    data class UserInfoFetched(val data: DetailedUser) : ProfileStatus()
    data class ErrorState(val failure: Throwable) : ProfileStatus()
}
