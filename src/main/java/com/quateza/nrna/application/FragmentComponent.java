/*
 * Abstract component type implementing Hilt's activity-retained component plus entry points for
 * building activity components and reaching the retained lifecycle.
 */
package com.quateza.nrna.application;

public abstract class FragmentComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
