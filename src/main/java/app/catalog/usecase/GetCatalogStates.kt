package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogState
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class GetCatalogStates(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<a0, List<CatalogState>>() {
    override fun dispatcher(): f0 {
        return postExecutionThread.dispatcher()
    }

    override fun createFlow(params: a0?): Flow<List<CatalogState>> {
        // The params value is never read, so every call, even with null, asks for the same states.
        return catalogRepository.catalogStates()
    }
}
