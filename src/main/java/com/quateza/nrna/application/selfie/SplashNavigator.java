/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.quateza.nrna.application.selfie;

public interface SplashNavigator {
}
