/*
 * Turns profile-flow destinations into navigation requests. The five in-flow moves wrap navigation
 * action ids from this module's resources and return a NavigationRequest without navigating. The
 * app-wide destinations are passed unchanged to the parent MainNavigator, so their behaviour and
 * results come from that navigator.
 */
package com.quateza.nrna.profile.navigation

import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.application.skills.MainNavigator
import com.quateza.nrna.profile.R

/**
 * Implementation of ProfileNavigator2 that uses the parent navigator
 */
class ProfileNavigator(
    private val parentCoordinator: MainNavigator
) : ProfileNavigator2 {

    /**
     * Each action id only works from the destination that defines it in the navigation graph.
     */
    override fun toVerifyOtp(nav: String) =
        NavigationRequest(R.id.action_changeEmailAndPhoneSendOtpFragment_to_changeEmailAndPhoneVerifyOtpFragment)

    override fun toEditEmailPhone() =
        NavigationRequest(R.id.action_fragmentBasicInfoupdat_to_changeEmailAndPhoneSendOtpFragment)

    override fun toSkillsExperties() =
        NavigationRequest(R.id.action_fragmentProfile_to_fragmentSkills)

    override fun toEditPersonalInfo() =
        NavigationRequest(R.id.action_fragmentProfile_to_fragmentBasicInfoupdat)

    override fun toProfileStatus() =
        NavigationRequest(R.id.action_changeEmailAndPhoneVerifyOtpFragment_to_fragmentProfile)

    /**
     * From here on, each override forwards its arguments directly and returns what
     * parentCoordinator returns.
     */
    override fun openDashboard() = parentCoordinator.openDashboard()

    override fun openSearch() = parentCoordinator.openSearch()

    override fun openDetails(url: String) = parentCoordinator.openDetails(url)

    override fun openEdit(from: String) = parentCoordinator.openEdit(from)

    override fun openHistory() = parentCoordinator.openHistory()

    override fun openSettingsScreen(): NavigationRequest {
        return parentCoordinator.openSettingsScreen()
    }

}
