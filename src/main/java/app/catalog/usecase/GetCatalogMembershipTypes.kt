package app.catalog.usecase

import app.catalog.api.CatalogService
import app.catalog.model.CatalogMembershipType
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class GetCatalogMembershipTypes(
    private val catalogRepository: CatalogService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<a0, List<CatalogMembershipType>>() {
    override fun dispatcher(): f0 {
        return postExecutionThread.dispatcher()
    }

    override fun createFlow(
        params: a0?
    ): Flow<List<CatalogMembershipType>> {
        // The params value is never read, so every call, even with null, asks for the same
        // membership types.
        return catalogRepository.catalogMembershipTypes()
    }
}
