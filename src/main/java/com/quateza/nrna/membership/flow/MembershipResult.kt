/*
 * States for loading the user's DetailedUser record, with Empty and Error besides a successful
 * UserInfoLoaded.
 */
package com.quateza.nrna.membership.flow

import app.user.model.DetailedUser

sealed class MembershipResult: MembershipUiState() {
    object Initial: MembershipResult()
    object Empty: MembershipResult()
    object Loading: MembershipResult()
    data class UserInfoLoaded(val data: DetailedUser): MembershipResult()
    data class Error(val failure: Throwable): MembershipResult()
}
