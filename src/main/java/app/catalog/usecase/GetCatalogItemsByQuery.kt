/*
 * Use case that emits document types from CatalogService for the params string.
 * GetCatalogItemsByCode asks for secondary document types instead.
 */
package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogDocumentType
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCatalogItemsByQuery(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<String, List<CatalogDocumentType>>() {
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    /**
     * params goes to the service unchanged, even if null, after a fixed false argument.
     */
    override fun createFlow(
        params: String?
    ): Flow<List<CatalogDocumentType>> {
        return catalogRepository.fetchCatalogDocumentType(false, params)
    }
}
