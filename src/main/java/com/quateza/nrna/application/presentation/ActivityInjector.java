/*
 * Injects dependencies into a MainActivity; BaseActivity calls it before super.onCreate.
 */
package com.quateza.nrna.application.presentation;

public interface ActivityInjector {

    void inject(MainActivity activity);
}
