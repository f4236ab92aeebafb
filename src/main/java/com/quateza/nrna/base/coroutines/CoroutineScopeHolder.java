package com.quateza.nrna.base.coroutines;

import app.common.scope.ScopeProvider;

import kotlinx.coroutines.f0;
import kotlinx.coroutines.z0;

public final class CoroutineScopeHolder implements ScopeProvider {
    private final f0 scope;

    /**
     * The scope is fixed at construction, and the same instance is returned on every call.
     */
    public CoroutineScopeHolder() {
        z0.c();
        scope = z0.b();
        z0.a();
    }

    @Override
    public f0 scope() {
        return this.scope;
    }
}
