package com.quateza.nrna.base.injection;

import app.remote.auth.AuthApi;
import app.core.remote.api.auth.AuthorizedApi;
import app.store.paymentstatus.PaymentStatusBatch;

import g.b.e_2;
import h.a.a;

public final class RepositoryProvider implements a {
    /**
     * Builds the authorized API from an AuthApi and a PaymentStatusBatch, and the result must be
     * non-null.
     */
    public static AuthorizedApi provide(AuthApi api, PaymentStatusBatch batch) {
        AuthorizedApi result =
                AuthModule.INSTANCE.provideAuthorizedApi(api, batch);
        e_2.c(result, "Cannot return null from a non-@Nullable @Provides method");
        return (result);
    }
}
