/*
 * Builds requests for the terms web page and the membership flow, each wrapping the constructor's
 * NavController in an ActivityNavPoint.
 */
package com.quateza.nrna.application.register

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class RegisterNavigatorImpl(private val navController: NavController):LoginNavigator{
    /**
     * term_condition is passed under the key paymentURL, as the web page routes in
     * HomeNavigatorImpl and SkillsNavigatorImpl also do.
     */
    override fun openTerms(term_condition: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_web_page,
            arguments = bundleOf("paymentURL" to term_condition),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * from is passed under navFrom, the key that MembershipNavigatorImpl and SkillsNavigatorImpl
     * also use.
     */
    override fun openMembership(from: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_register_to_membership,
            arguments = bundleOf("navFrom" to from),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
