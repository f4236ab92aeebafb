/*
 * Builds a SplashComponent from two Hilt entry points, the application-wide AppComponent and the
 * hosting activity's CoreComponent, and uses it to inject either ChooseOptionFragment or
 * SplashFragment. Each injectDI call builds a new component, and the fragment must already be
 * attached because requireActivity and requireContext throw otherwise.
 */
package com.quateza.nrna.splash.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.splash.di2.SplashComponent
import com.quateza.nrna.splash.di2.SplashComponentImpl
import com.quateza.nrna.splash.presentation.options.ChooseOptionFragment
import com.quateza.nrna.splash.presentation.splash.SplashFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Resolved through the hosting activity rather than the application.
 */
private fun Fragment.getAppEntryPoint() = EntryPointAccessors.fromActivity(
    requireActivity(), CoreComponent::class.java
)

private fun Fragment.getBaseEntryPoint() = EntryPointAccessors.fromApplication(
    requireContext().applicationContext, AppComponent::class.java
)

fun ChooseOptionFragment.injectDI() {
    buildComponent().injectChooseOptionFragment(this)
}

fun SplashFragment.injectDI() {
    buildComponent().injectSplashFragment(this)
}

private fun Fragment.buildComponent(): SplashComponent =
    SplashComponentImpl.factory().create(getBaseEntryPoint(), getAppEntryPoint())
