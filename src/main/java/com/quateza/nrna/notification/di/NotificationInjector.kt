/*
 * Builds the notification feature's component from two Hilt entry points and uses it to inject a
 * NotificationFragment. One entry point is tied to the fragment's activity and the other to the
 * application.
 */
package com.quateza.nrna.notification.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.notification.di.component.NotificationComponent
import com.quateza.nrna.notification.di.component.NotificationComponentImpl
import com.quateza.nrna.notification.presentation.NotificationFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Reads CoreComponent from the host activity, so the fragment must already be attached or
 * requireActivity throws.
 */
private fun getAppEntryPoint(fragment: Fragment): CoreComponent {
    return EntryPointAccessors.fromActivity(fragment.requireActivity(), CoreComponent::class.java)
}

private fun getBaseEntryPoint(fragment: Fragment): AppComponent {
    return EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, AppComponent::class.java)
}

/**
 * Injects the dependencies of the [NotificationFragment].
 */
fun NotificationFragment.injectDI() {
    buildComponent(this).inject(this)
}

/**
 * Creates a new component on every call; build takes the application-level AppComponent first and
 * the activity-level CoreComponent second.
 */
private fun buildComponent(fragment: Fragment): NotificationComponent {
    return NotificationComponentImpl.builder()
        .build(getBaseEntryPoint(fragment), getAppEntryPoint(fragment))
}
