/*
 * Personal-info states: idle, loading, success, the fetched DetailedUser, or an Error that wraps
 * the thrown cause.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import app.user.model.DetailedUser

 sealed class PersonalInfoResult: PersonalInfoResultBase() {
    object Idle: PersonalInfoResult()
    object Success: PersonalInfoResult()
    object Loading : PersonalInfoResult()

    data class UserInfoFetched(val data: DetailedUser) : PersonalInfoResult()

    data class Error(val failure: Throwable) : PersonalInfoResult()
}
