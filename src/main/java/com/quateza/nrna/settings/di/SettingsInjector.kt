package com.quateza.nrna.settings.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.settings.di2.SettingsComponent
import com.quateza.nrna.settings.di2.SettingsComponentImpl
import com.quateza.nrna.settings.presentation.SettingsFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Activity-scoped CoreComponent entry point. requireActivity throws if the fragment is not
 * attached, so call this only after attach.
 */
private fun Fragment.getAppEntryPoint() = EntryPointAccessors.fromActivity(
    requireActivity(), CoreComponent::class.java
)

/**
 * @return [AppComponent] entry point taken from the application context
 */
private fun Fragment.getBaseEntryPoint() = EntryPointAccessors.fromApplication(
    requireContext().applicationContext, AppComponent::class.java
)

/**
 * Builds a new component and injects it into [SettingsFragment].
 */
fun SettingsFragment.injectDI() {
    // Each call builds a new component and injects this fragment. Nothing is cached between
    // injections.
    buildComponent().injectSettingsFragment(this)
}

/**
 * Builds [SettingsComponent] component injector for [SettingsFragment].
 *
 * @return Built [SettingsComponent] component injector.
 */
private fun Fragment.buildComponent(): SettingsComponent =
    SettingsComponentImpl.factory().create(getBaseEntryPoint(), getAppEntryPoint())
