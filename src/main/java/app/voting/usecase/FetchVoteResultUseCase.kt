/*
 * Fetches the elected candidate's detail for an election. createFlow hands the ElectionIdData to
 * the voting repository, and getScope exposes the injected ScopeProvider's scope. The use case
 * itself holds no state, so one instance can serve repeated requests.
 */
package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.ElectionIdData
import app.election.model.candidate.CandidateDetail
import kotlinx.coroutines.flow.Flow

class FetchVoteResultUseCase(
    private val votingRepository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ElectionIdData, CandidateDetail>() {

    override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: ElectionIdData?): Flow<CandidateDetail> {
        // Passes params, possibly null, to getElectedCandidateDetailById and returns its CandidateDetail flow without
        // mapping.
        return votingRepository.getElectedCandidateDetailById(params)
    }

}
