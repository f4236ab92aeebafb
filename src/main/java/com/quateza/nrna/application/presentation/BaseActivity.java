/*
 * Base activity that lazily creates one ActivityComponentManager and exposes its component through
 * generatedComponent. It uses that component in onCreate to inject members before the superclass
 * runs. It also routes the default ViewModel factory through DefaultViewModelFactories.
 */
package com.quateza.nrna.application.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.caltavan.uikit.ui.base.BaseUiActivity;

/** Provides injector-related convenience methods for an Activity. */
public abstract class BaseActivity  extends BaseUiActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /** Returns the component manager for this activity. */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field and the lock on a private object let at most one
    // manager be created even when threads race on the first call.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  protected void injectMembers() {
    // Both casts assume the component implements ActivityInjector and this object is a
    // MainActivity; otherwise a ClassCastException is thrown.
    ActivityInjector injector = (ActivityInjector) generatedComponent();
    dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
    injector.inject((MainActivity) this);
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    // Falls back to the superclass factory when getActivityFactory returns null.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection comes first so injected members are set before super.onCreate runs.
    injectMembers();
    super.onCreate(bundle);
  }

}
