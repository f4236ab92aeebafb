/*
 * Injects ChangePasswordFragment from a ChangePasswordComponent built from two Hilt entry points:
 * CoreComponent from the fragment's Activity and AppComponent from the application. The factory
 * receives AppComponent as baseDeps and CoreComponent as coreDeps. Each injectDI call builds a new
 * component, so injected objects are not shared between calls.
 */
package com.quateza.nrna.change_password.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.change_password.di.component.ChangePasswordComponent
import com.quateza.nrna.change_password.di.component.DaggerChangePasswordComponent
import com.quateza.nrna.change_password.presentation.ChangePasswordFragment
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

private fun buildComponent(fragment: Fragment): ChangePasswordComponent =
    DaggerChangePasswordComponent.builder()
        .build(
            baseDeps = getBaseEntryPoint(fragment),
            coreDeps = getAppEntryPoint(fragment)
        )

/**
 * requireActivity and requireContext throw IllegalStateException when the fragment is not
 * attached, so this is called only once the fragment has a host Activity.
 */
fun ChangePasswordFragment.injectDI() =
    buildComponent(this).inject(this)

/**
 * The factory's create, under the name and parameter names buildComponent calls.
 */
private fun ChangePasswordComponent.Factory.build(baseDeps: AppComponent, coreDeps: CoreComponent) =
    create(baseDeps, coreDeps)
