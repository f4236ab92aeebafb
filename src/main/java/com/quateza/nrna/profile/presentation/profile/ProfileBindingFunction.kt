package com.quateza.nrna.profile.presentation.profile

import android.view.View
import com.quateza.nrna.profile.binding.ProfileEditBinding

/**
 * Function reference to [ProfileEditBinding.bind], used to create the view binding of the
 * profile fragment from its root view.
 */
@Suppress("unused")
internal class ProfileBindingFunction {
    companion object {
        /**
         * Held once in the companion so every caller shares one function object, bound to the
         * profile layout.
         */
        internal val INSTANCE: (View) -> (ProfileEditBinding) = ProfileEditBinding::bind
    }
}
