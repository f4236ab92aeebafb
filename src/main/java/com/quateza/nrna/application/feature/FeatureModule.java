/*
 * Empty interface with no methods; CoreComponent's getTransferFeature returns this type.
 */
package com.quateza.nrna.application.feature;

public interface FeatureModule {
}
