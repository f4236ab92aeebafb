/*
 * Finds the NavController behind the view mainNavHostFragment in a given activity through a
 * companion object. The androidx lookup throws when no controller is found there.
 */
package com.quateza.nrna.application.navhost

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.quateza.nrna.R

interface MainNavigation {
    companion object NavControllerProvider {
        fun getMainNavController(activity: Activity): NavController {
            return activity.findNavController(R.id.mainNavHostFragment)
        }
    }

}
