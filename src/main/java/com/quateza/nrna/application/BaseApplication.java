/*
 * Application base class that owns a Hilt ApplicationComponentManager and injects MainApplication
 * at startup. The manager gets a supplier that builds an ApplicationComponent bound to this
 * application's context. generatedComponent asks the manager for that component, and onCreate
 * casts it to ApplicationInjector and injects before the platform's onCreate runs.
 */
package com.quateza.nrna.application;

import android.app.Application;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private final dagger.hilt.android.internal.managers.ApplicationComponentManager component;

    public BaseApplication() {
        this.component = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
                new dagger.hilt.android.internal.managers.ComponentSupplier() {
                    @Override
                    public Object get() {
                        final ApplicationComponent.Builder builder = ApplicationComponent.builder();
                        builder.module(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));

                        return builder.build();
                    }
                }
        );
    }

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponent() {
        return this.component;
    }

    @Override public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public void onCreate() {
        ApplicationInjector injector = ((ApplicationInjector) generatedComponent());
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException unless the running instance is a MainApplication; injecting
        // before super.onCreate sets fields before Application.onCreate runs.
        injector.inject(((MainApplication) (this)));
        super.onCreate();
    }
}
