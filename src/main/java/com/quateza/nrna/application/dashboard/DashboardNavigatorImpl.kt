package com.quateza.nrna.application.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

/**
 * All three routes are global actions, so they can be navigated from any destination in the graph.
 */
class DashboardNavigatorImpl(private val navController: NavController): ProfileRoutes {
    override fun getHomeRoute(): NavigationRequest {
        return NavigationRequest(
            destination = R.id.action_global_nav_dashboard_flow,
            args = null,
            point = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    override fun getAccountRoute(): NavigationRequest {
        return NavigationRequest(
            destination = R.id.action_global_nav_parent_forgotPassword,
            args = null,
            point = NavigationPoint.ActivityNavPoint(navController)
        )

    }

    /**
     * The receiving fragment must read "userID" and "pass". Both values travel as plain strings
     * inside the Bundle.
     */
    override fun getStatementRoute(userid: String, password: String): NavigationRequest {
        return NavigationRequest(
            destination = R.id.action_global_reset_code_verify_fragment,
            args = bundleOf("userID" to userid, "pass" to password),
            point = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
