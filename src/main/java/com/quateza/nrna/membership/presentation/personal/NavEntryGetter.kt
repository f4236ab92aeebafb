package com.quateza.nrna.membership.presentation.personal

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the back stack entry of the navigation graph with the given id.
 */
class NavEntryGetter(private val fragment: Fragment, private val navGraphId: Int) :
    Function0<NavBackStackEntry> {

    /**
     * Each call looks the entry up again. It throws if the fragment has no NavController or the
     * graph is not on the back stack.
     */
    override operator fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
