/*
 * Builds navigation requests for the screens reached from home, and every action id here is named
 * as leaving homeFragment. Each method wraps the constructor's NavController in an
 * ActivityNavPoint and returns a new NavigationRequest without navigating.
 */
package com.quateza.nrna.application.home

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class HomeNavigatorImpl(private val navController: NavController):NavigationRouter {
    override fun getNotificationsRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_notification,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * The url goes under the key paymentURL, the same key that RegisterNavigatorImpl.openTerms and
     * SkillsNavigatorImpl.openDetails use for their web page routes.
     */
    override fun getWebPageRoute(url: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_web_page,
            arguments = bundleOf("paymentURL" to url),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    override fun getVotingRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_voting,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    override fun getApplyDelegateRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_applyDelegateFragment,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController),
        )
    }

    /**
     * This sends no arguments. SkillsNavigatorImpl.openEdit uses the same membership action but
     * adds a navFrom value.
     */
    override fun getMembershipRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_nav_parent_membership,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController),
        )
    }

    override fun getSelfieRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_homeFragment_to_fragmentSelfie,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

}
