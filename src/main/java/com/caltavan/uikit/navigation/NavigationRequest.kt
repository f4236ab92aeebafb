/*
 * Holds a destination id, arguments and NavigationPoint, and turns them into a NavigationEvent. By
 * default it has no arguments and uses the current fragment's NavController.
 */
package com.caltavan.uikit.navigation

import android.os.Bundle
import androidx.annotation.IdRes

open class NavigationRequest(
    @IdRes private val navId: Int,
    private val arguments: Bundle? = null,
    private val navigationPoint: NavigationPoint = NavigationPoint.LocalNavPoint
) {

    fun toEvent(): NavigationEvent {
        return NavigationEvent(
            navId = navId, arguments = arguments, navigationPoint = navigationPoint
        )
    }

}
