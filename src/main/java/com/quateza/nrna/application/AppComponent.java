/*
 * Abstract component type joining CoreComponent's getters, ActivityInjector, and Hilt's activity
 * component with its view-model factory entry point.
 */
package com.quateza.nrna.application;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.presentation.ActivityInjector;

public abstract class AppComponent implements CoreComponent, ActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
