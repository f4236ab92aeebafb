/*
 * Combines an AuthApi and a PaymentStatusBatch into an ApiService through
 * AuthModule.AuthProviders.provideAuthManager, turning a null result into a NullPointerException
 * with a message.
 */
package com.quateza.nrna.base.injection;

import app.remote.auth.AuthApi;
import app.remote.auth.ApiService;
import app.store.paymentstatus.PaymentStatusBatch;

import dagger.internal.Preconditions;

public final class RepositoryProvider {
    public static ApiService provide(AuthApi api, PaymentStatusBatch batch) {
        ApiService result =
                AuthModule.AuthProviders.provideAuthManager(api, batch);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
