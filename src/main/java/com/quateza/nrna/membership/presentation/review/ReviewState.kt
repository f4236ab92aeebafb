/*
 * Sealed set of review states: idle, loading, a fetched DetailedUser, an error carrying its
 * Throwable, or empty.
 */
package com.quateza.nrna.membership.presentation.review

import app.user.model.DetailedUser

sealed class ReviewState {
    object Idle : ReviewState()
    object Loading : ReviewState()
    data class UserInfoFetched(val data: DetailedUser) : ReviewState()
    data class ErrorState(val failure: Throwable) : ReviewState()
    object Empty : ReviewState()
}
