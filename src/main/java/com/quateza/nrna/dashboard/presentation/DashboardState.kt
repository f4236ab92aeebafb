/*
 * Dashboard UI states: loading, the fetched DetailedUser, or an error carrying its Throwable.
 */
package com.quateza.nrna.dashboard.presentation

import app.user.model.DetailedUser

sealed class DashboardState {
    object Loading : DashboardState()
    data class UserInfoFetched(val data: DetailedUser): DashboardState()
    data class Error(val failure: Throwable) : DashboardState()
}
