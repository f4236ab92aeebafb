package com.quateza.nrna.base.injection;

import app.remote.auth.AuthApi;

import g.b.e_2;
import h.a.a;

public final class NetworkProvider implements a {
    public static AuthApi provide() {
        AuthApi result =
                AuthModule.INSTANCE.provideAuthApi();
        // The message states the rule: provideAuthApi must not yield null.
        e_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
