package com.quateza.nrna.base.injection;

import app.remote.auth.AuthApi;

import dagger.internal.Preconditions;

public final class NetworkProvider {
    public static AuthApi provide() {
        AuthApi result =
                AuthModule.AuthProviders.provideAppAuthApi();
        // The message states the rule: provideAppAuthApi must not yield null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
