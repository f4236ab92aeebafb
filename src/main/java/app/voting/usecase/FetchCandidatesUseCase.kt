/*
 * Loads the position-wise candidate lists for one election by forwarding an ElectionIdData to the
 * voting repository. createFlow returns the repository's flow as it is, and getScope supplies the
 * scope, so the use case keeps no state between calls.
 */
package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.ElectionIdData
import app.election.model.candidate.ElectionCandidateListData
import kotlinx.coroutines.flow.Flow

class FetchCandidatesUseCase(
    private val votingRepository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ElectionIdData, List<ElectionCandidateListData>>() {

    /**
     * The scope is fetched from the injected ScopeProvider again on every call, not cached.
     */
    public override fun getScope() = postExecutionThread.scope()

    /**
     * params is passed as is to getAllPositionWiseCandidateByElectionId, even when null, because nothing here checks it.
     */
    override fun createFlow(params: ElectionIdData?): Flow<List<ElectionCandidateListData>> {
        return votingRepository.getAllPositionWiseCandidateByElectionId(params)
    }

}
