/*
 * Looks up the back stack entry for one destination through the fragment's NavController, afresh
 * on each call.
 */
package com.quateza.nrna.profile.presentation.profile

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(
    private val fragment: Fragment,
    @IdRes private val destinationId: Int
) : () -> NavBackStackEntry {
    /**
     * Throws when that destination is not on the back stack.
     */
    override fun invoke() = fragment.findNavController().getBackStackEntry(destinationId)
}
