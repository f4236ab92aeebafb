/*
 * Builds one request for the global change-password action with no arguments, wrapping the
 * constructor's NavController in an ActivityNavPoint; openChangePassword does not navigate by
 * itself.
 */
package com.quateza.nrna.application.password

import androidx.navigation.NavController
import com.caltavan.uikit.navigation.NavigationPoint
import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.R

class PasswordNavigatorImpl(private val navController: NavController): IntroNavigator {
    override fun openChangePassword(): NavigationRequest {
        return NavigationRequest(
            navId = R.id.action_global_nav_parent_change_password,
            arguments = null,
            navigationPoint = NavigationPoint.ActivityNavPoint(navController)
        )
    }
}
