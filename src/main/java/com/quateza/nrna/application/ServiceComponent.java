/*
 * Abstract component type combining ApplicationInjector, the base package's AppComponent and
 * Hilt's retained-component builder entry point.
 */
package com.quateza.nrna.application;

public abstract class ServiceComponent implements ApplicationInjector, com.quateza.nrna.base.di.component.AppComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
