package com.quateza.nrna.base.injection;

import app.remote.auth.DocumentApiService;

import g.b.e_2;
import h.a.a;

public final class StorageProvider implements a {

    /**
     * Static, so callers need no instance, and the result must be non-null.
     */
    public static DocumentApiService provide() {
        DocumentApiService res =
                AuthModule.INSTANCE.provideDocumentApiService();
        e_2.c(res, "Cannot return null from a non-@Nullable @Provides method");
        return (res);
    }
}
