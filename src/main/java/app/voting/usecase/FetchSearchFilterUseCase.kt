package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.profile.api.ProfileApi
import app.voting.search.SearchFilter
import kotlinx.coroutines.flow.Flow

class FetchSearchFilterUseCase(
    private val repository: ProfileApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, SearchFilter?>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<SearchFilter?> {
        // params is ignored, and the flow's type allows null, so collectors must handle a missing
        // filter.
        return repository.preferences
    }

}
