/*
 * Takes no real input and returns VotingRepository.getAllDelegatePositions as a Flow of
 * DelegatePositionData lists. The dispatcher comes from the injected ScopeProvider.
 */
package app.voting.usecases

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.model.delegate.DelegatePositionData
import app.election.repository.VotingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VotingHistoryUseCase(private val votingRepository: VotingRepository,
                           private val postExecutionThread: ScopeProvider) : AbstractUseCase<Unit, List<DelegatePositionData>>() {

    /**
     * The dispatcher is not cached; each call asks postExecutionThread for it anew.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    /**
     * Unit params give nothing to check; the list from getAllDelegatePositions is returned unfiltered.
     */
    override fun createFlow(params: Unit?): Flow<List<DelegatePositionData>> {
        return votingRepository.getAllDelegatePositions()
    }
}
