package app.common.scope;

import kotlinx.coroutines.f0;

public interface ScopeProvider {

    /**
     * Implementations decide what scope returns; nothing here caches the result or checks it for
     * null.
     */
    f0 scope();
}
