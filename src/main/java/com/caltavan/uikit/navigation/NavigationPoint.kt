package com.caltavan.uikit.navigation

import androidx.navigation.NavController

/**
 * ParentNavPoint and LocalNavPoint are singletons compared by identity. ActivityNavPoint compares
 * by its NavController.
 */
sealed class NavigationPoint {
    /**
     * Uses for navigation via the NavController of the parent fragment
     */
    object ParentNavPoint : NavigationPoint()

    /**
     * Uses for navigation via the NavController of the current fragment
     */
    object LocalNavPoint : NavigationPoint()

    /**
     * Uses for navigation via the given NavController, e.g. the activity one
     */
    class ActivityNavPoint(val navController: NavController) : NavigationPoint() {
        /**
         * Two points are equal only when their NavControllers are equal under
         * NavController.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is ActivityNavPoint) {
                if (navController == other.navController) return true
            }

            return false
        }

        override fun hashCode(): Int {
            return navController.hashCode()
        }

        override fun toString(): String {
            return "ActivityNavController(navController=$navController)"
        }
    }
}
