/*
 * Builds requests for the skills screen. openDashboard leaves through an action named from
 * skills_and_experties_update, while the other routes reuse homeFragment actions and one global
 * settings action. Each method wraps the constructor's NavController in an ActivityNavPoint and
 * returns without navigating.
 */
package com.quateza.nrna.application.skills

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class SkillsNavigatorImpl(private val navController: NavController): MainNavigator {
    override fun openDashboard(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_skills_and_experties_update_to_nav_dashboard_flow,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * This is the same action and target as HomeNavigatorImpl.getNotificationsRoute.
     */
    override fun openSearch(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_notification,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * Uses the same action and paymentURL key as HomeNavigatorImpl.getWebPageRoute, so both open
     * the web page with a bundle of the same shape.
     */
    override fun openDetails(url: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_web_page,
            arguments = bundleOf("paymentURL" to url),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * Reuses the membership action from HomeNavigatorImpl.getMembershipRoute but adds from under
     * navFrom, which that route leaves out.
     */
    override fun openEdit(from: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_membership,
            arguments = bundleOf("navFrom" to from),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * Leads to the profile graph action with no arguments, not to a destination named for history.
     */
    override fun openHistory(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_profile,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * This is a global action, so unlike the homeFragment ones its id is not tied to a starting
     * fragment.
     */
    override fun openSettingsScreen(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_settings,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

}
