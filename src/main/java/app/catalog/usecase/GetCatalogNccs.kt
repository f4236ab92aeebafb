/*
 * Use case that emits the NCC list. Unlike the other catalog use cases here, it reads from
 * NccService rather than CatalogService.
 */
package app.catalog.usecase

import app.catalog.api.NccService
import app.catalog.model.CatalogNcc
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCatalogNccs(
    private val catalogRepository: NccService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<Unit, List<CatalogNcc>>() {
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: Unit?): Flow<List<CatalogNcc>> {
        // params is ignored, and only a fixed false is passed.
        return catalogRepository.fetchCatalogNcc(false)
    }
}
