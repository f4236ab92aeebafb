package com.quateza.nrna.application;

import android.app.Application;

public abstract class BaseApplication extends Application implements g.a.c.b {

    private final g.a.b.d.d.d_2 component;

    public BaseApplication() {
        this.component = new g.a.b.d.d.d_2(
                new g.a.b.d.d.e_2() {
                    @Override
                    public Object get() {
                        final ApplicationComponent.ApplicationComponentBuilder builder = ApplicationComponent.loggerHelper();
                        builder.addModule(new g.a.b.d.e.a(BaseApplication.this));

                        return builder.build();
                    }
                }
        );
    }

    public final g.a.b.d.d.d_2 getComponent() {
        return this.component;
    }

    @Override public final Object e() {
        return getComponent().e();
    }

    /**
     * Injection runs before super.onCreate(). The cast to MainApplication throws
     * ClassCastException for any other subclass.
     */
    @Override
    public void onCreate() {
        ApplicationInjector injector = ((ApplicationInjector) e());
        g.a.c.c.a(this);
        injector.inject(((MainApplication) (this)));
        super.onCreate();
    }
}
