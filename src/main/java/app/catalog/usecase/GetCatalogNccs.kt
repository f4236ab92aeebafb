package app.catalog.usecase

import app.catalog.api.NccService
import app.catalog.model.CatalogNcc
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class GetCatalogNccs(
    private val catalogRepository: NccService,
    private val postExecutionThread: ScopeProvider,
) : AbstractUseCase<a0, List<CatalogNcc>>() {
    override fun dispatcher(): f0 {
        return postExecutionThread.dispatcher()
    }

    override fun createFlow(params: a0?): Flow<List<CatalogNcc>> {
        // The params value is never read; this one reads from NccService, not CatalogService.
        return catalogRepository.catalogNccs()
    }
}
