/*
 * Use case that emits the state list from CatalogService and ignores its Unit params. The
 * dispatcher comes from the injected ScopeProvider.
 */
package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogState
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCatalogStates(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<Unit, List<CatalogState>>() {
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: Unit?): Flow<List<CatalogState>> {
        // Passes a fixed false as the only argument.
        return catalogRepository.fetchCatalogState(false)
    }
}
