/*
 * Submits a vote. createFlow takes a VoteInfoRequestData, runs it through
 * Preconditions.requireNonNull and returns the repository's votingInfo flow of
 * VoteInfoResponseData. getScope returns the injected ScopeProvider's scope, and nothing is stored
 * between calls.
 */
package app.voting.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.voting.vote.VoteInfoRequestData
import app.voting.vote.VoteInfoResponseData
import kotlinx.coroutines.flow.Flow

class SubmitVoteUseCase(
    private val repository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VoteInfoRequestData, VoteInfoResponseData>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: VoteInfoRequestData?): Flow<VoteInfoResponseData> {
        // The nullable params passes through Preconditions.requireNonNull before it reaches
        // votingInfo.
        return repository.votingInfo(Preconditions.requireNonNull<VoteInfoRequestData>(params))
    }

}
