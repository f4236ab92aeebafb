/*
 * Turns the coordinator's change-password destination into a call to BaseNavigator's navigate; the
 * coordinator is the injected IntroNavigator under a local alias.
 */
package com.quateza.nrna.settings.presentation

import com.caltavan.uikit.fragment.base.BaseNavigator
import com.quateza.nrna.application.password.IntroNavigator as SettingsInternalCoordinator
import javax.inject.Inject

internal class SettingsNavigator @Inject constructor(
    private val coordinator: SettingsInternalCoordinator
) : BaseNavigator() {

    /**
     * Opens the change password graph (the coordinator's openChangePassword).
     */
    fun openChangePassword() {
        navigate(coordinator.openChangePassword())
    }
}
