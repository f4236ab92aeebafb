/*
 * Single-method injector that BaseApplication.onCreate uses to populate MainApplication.
 */
package com.quateza.nrna.application;

public interface ApplicationInjector {
    void inject(MainApplication mainApplication);
}
