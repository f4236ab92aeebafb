/*
 * Builds NavigationRequest values for three destinations. Each request pairs a navigation action
 * id and an optional argument bundle with an ActivityNavPoint that wraps the NavController given
 * to the constructor. No method navigates; each only returns a new request.
 */
package com.quateza.nrna.application.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class DashboardNavigatorImpl(private val navController: NavController): ProfileRoutes {
    override fun getHomeRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_dashboard_flow,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * Routes to the global forgotPassword action with no arguments.
     */
    override fun getAccountRoute(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_forgotPassword,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )

    }

    /**
     * Both values go into the bundle under the keys userID and pass, so any reader of these
     * arguments must use exactly those keys.
     */
    override fun getResetCodeVerifyRoute(userid: String, password: String): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_reset_code_verify_fragment,
            arguments = bundleOf("userID" to userid, "pass" to password),
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
