/*
 * Returns the fragment it was built with on every call.
 */
package com.quateza.nrna.profile.presentation.profilestatus

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
