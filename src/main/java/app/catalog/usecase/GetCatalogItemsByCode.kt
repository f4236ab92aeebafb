/*
 * Use case that emits secondary document types from CatalogService for the params string. The
 * string, even if null, is passed through unchanged after a fixed false first argument.
 */
package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogDocumentType
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCatalogItemsByCode(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<String, List<CatalogDocumentType>>() {
    /**
     * Returns the dispatcher supplied by the injected ScopeProvider.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: String?): Flow<List<CatalogDocumentType>> {
        return catalogRepository.fetchCatalogSecondaryDocumentType(false, params)
    }
}
