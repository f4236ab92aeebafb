/*
 * Returns the DocumentApiService from AuthModule.AuthProviders.provideAuthApi, throwing
 * NullPointerException if that call returns null.
 */
package com.quateza.nrna.base.injection;

import app.remote.auth.DocumentApiService;

import dagger.internal.Preconditions;

public final class StorageProvider {

    public static DocumentApiService provide() {
        DocumentApiService res =
                AuthModule.AuthProviders.provideAuthApi();
        Preconditions.checkNotNull(res, "Cannot return null from a non-@Nullable @Provides method");
        return (res);
    }
}
