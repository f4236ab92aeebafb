package com.quateza.nrna.application.presentation;

import android.os.Bundle;

import androidx.lifecycle.h0;

import com.caltavan.uikit.ui.base.BaseUiActivity;

/** Provides injector-related convenience methods for an Activity. */
public abstract class BaseActivity  extends BaseUiActivity implements g.a.c.b {
  private volatile g.a.b.d.d.a componentManager;

  private final Object lock = new Object();

  /** Returns the component manager for this activity. */
  public final g.a.b.d.d.a getComponentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected g.a.b.d.d.a createComponentManager() {
    return new g.a.b.d.d.a(this);
  }

  protected void injectMembers() {
    ActivityInjector injector = (ActivityInjector) e();
    g.a.c.c.a(this);
    injector.inject((MainActivity) this);
  }

  /** Returns the generated component. */
  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override
  public h0.b i() {
    h0.b factory =
        g.a.b.d.c.a.a(
            this);
    // Falls back to the inherited factory when none is supplied here.
    return factory != null ? factory : super.i();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate, so injected members are already set while the base
    // class runs its creation.
    injectMembers();
    super.onCreate(bundle);
  }

}
