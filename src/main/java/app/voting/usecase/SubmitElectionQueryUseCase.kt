package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.profile.api.ProfileApi
import app.voting.search.ElectionQuery
import kotlinx.coroutines.flow.Flow

class SubmitElectionQueryUseCase(
    private val repository: ProfileApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ElectionQuery, Unit>() {

    public override fun getScope() = postExecutionThread.scope()

    /**
     * The cast checks only Flow at run time because the Unit element type is erased.
     */
    override fun createFlow(params: ElectionQuery?): Flow<Unit> {
        // Fails on the cast when no query is given
        return params?.let { repository.saveProfile(it) } as Flow<Unit>
    }

}
