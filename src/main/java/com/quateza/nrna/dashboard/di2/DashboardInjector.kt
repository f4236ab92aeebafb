/*
 * Injects DashboardFragment from a DashboardComponent built with the application's AppComponent
 * entry point and the host Activity's CoreComponent entry point. A new component is built on every
 * injectDI call. The fragment must already be attached, because both lookups go through
 * requireActivity or requireContext.
 */
package com.quateza.nrna.dashboard.di2

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.dashboard.di.DashboardComponentImpl
import com.quateza.nrna.dashboard.di.DashboardComponent
import com.quateza.nrna.dashboard.presentation.DashboardFragment
import dagger.hilt.android.EntryPointAccessors

private fun getAppEntryPoint(
    fragment: Fragment
): CoreComponent = EntryPointAccessors.fromActivity(
    fragment.requireActivity(), CoreComponent::class.java
)

private fun getBaseEntryPoint(
    fragment: Fragment
): AppComponent = EntryPointAccessors.fromApplication(
    fragment.requireContext().applicationContext, AppComponent::class.java
)

/**
 * The builder takes its arguments by position: AppComponent first, then CoreComponent.
 */
private fun buildComponent(fragment: Fragment): DashboardComponent =
    DashboardComponentImpl.builder()
        .build(
            getBaseEntryPoint(fragment),
            getAppEntryPoint(fragment)
        )

fun DashboardFragment.injectDI() =
    buildComponent(this).inject(this)
