/*
 * Holds the dashboard's member state and turns card taps into routes. Both fetch paths go through
 * load. load maps each member to UserInfoFetched, emits Loading first, turns a failure into Error,
 * and writes each state into one StateFlow. The fragment reads that flow through asSingle, and it
 * reads routes through the navigation of BaseViewModel.
 */
package com.quateza.nrna.dashboard.presentation

import androidx.lifecycle.viewModelScope
import app.user.usecase.LoadLocalFlagUseCase
import app.user.usecase.LoadRemoteVerifiedFlagUseCase
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.application.home.NavigationRouter
import com.quateza.nrna.errors.asSingle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.user.model.DetailedUser

/**
 * The dashboard: the signed-in member (the cached one first, a fresh one on refresh) and the routes
 * of its cards.
 */
class DashboardViewModel(
    private val fetchUserDetail: LoadRemoteVerifiedFlagUseCase,
    private val refreshUserDetail: LoadLocalFlagUseCase,
    private val router: NavigationRouter
) : BaseViewModel() {

    /**
     * Starts as null, which the fragment ignores. It keeps only the latest state.
     */
    private val mutableState = MutableStateFlow<DashboardState?>(null)
    val state = mutableState.asSingle()

    /** Cached member when there is one, else api/user/me. */
    fun fetchUserInfo() = load(fetchUserDetail())

    /** Always api/user/me (pull to refresh). */
    fun refresh() = load(refreshUserDetail())

    /**
     * Each call launches a new collection on viewModelScope. If two loads are in flight, both
     * write to mutableState and the last write wins.
     */
    private fun load(user: Flow<DetailedUser>) {
        user.map { DashboardState.UserInfoFetched(it) }
            .onStart<DashboardState> { emit(DashboardState.Loading) }
            .catch { emit(DashboardState.Error(it)) }
            .onEach { mutableState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Each open method only asks the router for a route and navigates; none of them keeps state.
     */
    fun openNotifications() = navigate(router.getNotificationsRoute())

    fun openVoting() = navigate(router.getVotingRoute())

    fun openApplyDelegate() = navigate(router.getApplyDelegateRoute())

    fun openMembership() = navigate(router.getMembershipRoute())

    fun openSelfie() = navigate(router.getSelfieRoute())

    fun openWebPage(url: String) = navigate(router.getWebPageRoute(url))
}
