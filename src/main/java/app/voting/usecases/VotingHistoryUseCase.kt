package app.voting.usecases

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.model.delegate.DelegatePositionData
import app.profile.api.ProfileApi
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class VotingHistoryUseCase(private val votingRepository: ProfileApi,
                           private val postExecutionThread: ScopeProvider) : AbstractUseCase<Unit, List<DelegatePositionData>>() {

    /**
     * The scope comes from postExecutionThread and is fetched anew each call.
     */
    override fun getScope(): f0 {
        return postExecutionThread.scope()
    }

    /**
     * Unit params give nothing to check; the list from listContacts is returned unfiltered.
     */
    override fun createFlow(params: Unit): Flow<List<DelegatePositionData>> {
        return votingRepository.listContacts()
    }
}
