/*
 * Builds two navigation requests, each wrapping the constructor's NavController in an
 * ActivityNavPoint; neither method navigates by itself.
 */
package com.quateza.nrna.application.membership

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class MembershipNavigatorImpl(private val navController: NavController):HomeNavigator{
    override fun openHome(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_membership_to_dashboard_flow,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * This targets the global skills_and_experties_update action rather than the dashboard,
     * passing from under the key navFrom. SkillsNavigatorImpl.openDashboard leads from there to
     * the dashboard flow.
     */
    override fun openHomeWithId(from: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_skills_and_experties_update,
            arguments = bundleOf("navFrom" to from),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
