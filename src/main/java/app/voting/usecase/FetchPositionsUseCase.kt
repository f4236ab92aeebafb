package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.profile.api.ProfileApi
import app.election.model.ElectionIdData
import app.election.model.ElectionSearchData
import kotlinx.coroutines.flow.Flow

class FetchPositionsUseCase(
    private val votingRepository: ProfileApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ElectionIdData, List<ElectionSearchData>>() {

    override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: ElectionIdData?): Flow<List<ElectionSearchData>> {
        // params may be null and goes unchanged to listAddresses, whose flow is returned as is.
        return votingRepository.listAddresses(params)

    }

}
