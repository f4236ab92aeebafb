/*
 * Use case that emits the payment method list from CatalogService and ignores its Unit params.
 */
package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogPaymentMethod
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetCatalogPaymentMethods(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<Unit, List<CatalogPaymentMethod>>() {
    /**
     * Returns the dispatcher supplied by the injected ScopeProvider.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: Unit?): Flow<List<CatalogPaymentMethod>> {
        // The single argument is always false, so callers cannot change it through params.
        return catalogRepository.fetchCatalogPaymentMethod(false)
    }
}
