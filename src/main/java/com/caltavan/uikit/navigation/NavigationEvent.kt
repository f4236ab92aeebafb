/*
 * Carries one navigation request: a destination id, optional arguments and the NavigationPoint
 * that chooses which NavController performs it. Equality and hashing cover all three fields.
 */
package com.caltavan.uikit.navigation

import android.os.Bundle
import androidx.annotation.IdRes

class NavigationEvent(
    @IdRes val navId: Int,
    val arguments: Bundle?,
    val navigationPoint: NavigationPoint
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NavigationEvent) {
            if (navId == other.navId &&
                arguments == other.arguments &&
                navigationPoint == other.navigationPoint
            ) return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = navId
        // Null arguments add 0, so events whose arguments are both null hash alike, matching
        // equals.
        result = 31 * result + (arguments?.hashCode() ?: 0)
        result = 31 * result + navigationPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationEvent(" +
                "navId=$navId, " +
                "navigationArguments=${arguments}, " +
                "navigationPoint=$navigationPoint)"
    }

}
