/*
 * Wraps one existing Fragment as a function that returns that same instance on every call.
 */
package com.quateza.nrna.dashboard.presentation

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
