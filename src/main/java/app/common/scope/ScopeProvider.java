/*
 * Supplies a CoroutineDispatcher through its one method, scope().
 */
package app.common.scope;

import kotlinx.coroutines.CoroutineDispatcher;

public interface ScopeProvider {

    CoroutineDispatcher scope();
}
