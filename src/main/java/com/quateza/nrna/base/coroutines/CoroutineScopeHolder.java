/*
 * Implements ScopeProvider by returning the IO dispatcher, read once from Dispatchers.getIO() in
 * the constructor and returned unchanged by every scope() call.
 */
package com.quateza.nrna.base.coroutines;

import app.common.scope.ScopeProvider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineScopeHolder implements ScopeProvider {
    private final CoroutineDispatcher scope;

    public CoroutineScopeHolder() {
        scope = Dispatchers.getIO();
    }

    @Override
    public CoroutineDispatcher scope() {
        return this.scope;
    }
}
