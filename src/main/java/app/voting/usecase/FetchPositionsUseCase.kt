package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.ElectionIdData
import app.election.model.ElectionDocumentData
import kotlinx.coroutines.flow.Flow

class FetchPositionsUseCase(
    private val votingRepository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ElectionIdData, List<ElectionDocumentData>>() {

    override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: ElectionIdData?): Flow<List<ElectionDocumentData>> {
        // params may be null and goes unchanged to getDocumentByElectionId, whose flow is returned as is.
        return votingRepository.getDocumentByElectionId(params)

    }

}
