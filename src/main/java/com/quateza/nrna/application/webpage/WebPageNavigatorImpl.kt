/*
 * Builds one request for the global nav_parent_web_page2 action with no arguments. Unlike the
 * other web page routes, it passes no paymentURL.
 */
package com.quateza.nrna.application.webpage

import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class WebPageNavigatorImpl(private val navController: NavController):WelcomeNavigator {
    override fun openWelcome(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_web_page2,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
