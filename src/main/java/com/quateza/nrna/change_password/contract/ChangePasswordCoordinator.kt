/*
 * Implements ChangePasswordContract with no members of its own, holding the parent FeatureModule.
 */
package com.quateza.nrna.change_password.contract

import com.quateza.nrna.application.feature.FeatureModule

class ChangePasswordCoordinator(private val parentCoordinator: FeatureModule): ChangePasswordContract {
}
