package com.quateza.nrna.profile.presentation.profilestatus

import android.view.View
import com.quateza.nrna.profile.binding.ProfileMenuBinding

/**
 * Function reference to [ProfileMenuBinding.bind], used to create the view binding of
 * the profile status fragment from its root view.
 */
@Suppress("unused")
internal class ProfileStatusBindingFunction {
    companion object {
        /**
         * One shared function object. bind throws when the view lacks a required child of this
         * layout.
         */
        internal val INSTANCE: (View) -> ProfileMenuBinding =
            ProfileMenuBinding::bind
    }
}
