/*
 * Builds the requests that lead out of the splash screen. The actions of openDashboard and
 * openChooseOption are named from splashFragment, while those of openRegister and openLogin are
 * named from optionChooseFragment. Each request wraps the constructor's NavController in an
 * ActivityNavPoint, and no method navigates by itself.
 */
package com.quateza.nrna.application.splash

import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class SplashNavigatorImpl(private val navController: NavController): ProfileNavigator {
    /**
     * Goes straight from splashFragment to the dashboard flow, skipping optionChooseFragment.
     */
    override fun openDashboard(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_splashFragment_to_nav_dashboard_flow,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * This is valid only after openChooseOption has moved from splash to optionChooseFragment.
     */
    override fun openRegister(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_optionChooseFragment_to_nav_parent_register,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * Like openRegister, this action is named from optionChooseFragment, so the same starting
     * point applies.
     */
    override fun openLogin(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_optionChooseFragment_to_nav_parent_login,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

    /**
     * This moves splashFragment to optionChooseFragment, the start point that openRegister and
     * openLogin expect.
     */
    override fun openChooseOption(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_splashFragment_to_optionChooseFragment,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }

}
