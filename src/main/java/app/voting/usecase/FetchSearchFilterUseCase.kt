package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.face.FaceDetectionTokenData
import kotlinx.coroutines.flow.Flow

class FetchSearchFilterUseCase(
    private val repository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, FaceDetectionTokenData?>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<FaceDetectionTokenData?> {
        // params is ignored, and the flow's type allows null, so collectors must handle a missing
        // token.
        return repository.getElectionFaceDetectionToken()
    }

}
