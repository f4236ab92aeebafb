/*
 * Retrieves active and upcoming elections as a single GetAllActiveAndUpcomingElectionData flow.
 * The Unit input carries nothing, and the ScopeProvider's scope() is called anew each time
 * getScope runs, so the use case caches neither scope nor data.
 */
package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.GetAllActiveAndUpcomingElectionData
import kotlinx.coroutines.flow.Flow

class FetchVotingStatusUseCase(
    private val votingRepository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, GetAllActiveAndUpcomingElectionData>() {

    public override fun getScope() = postExecutionThread.scope()

    /**
     * params is ignored, and each call returns the repository's election flow unchanged.
     */
    override fun createFlow(params: Unit?): Flow<GetAllActiveAndUpcomingElectionData> {
        return votingRepository.getAllActiveAndUpcomingElection()
    }

}
