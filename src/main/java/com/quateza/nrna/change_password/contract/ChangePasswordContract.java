/*
 * Marker interface that adds nothing to FeatureModule, giving the change-password feature its own
 * module type.
 */
package com.quateza.nrna.change_password.contract;

import com.quateza.nrna.application.feature.FeatureModule;

public interface ChangePasswordContract extends FeatureModule {
}
