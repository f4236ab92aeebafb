package com.quateza.nrna.application;

/**
 * Also implements ApplicationInjector, so it must provide inject(MainApplication).
 */
public abstract class ServiceComponent implements ApplicationInjector, com.quateza.nrna.base.di.component.AppComponent, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
