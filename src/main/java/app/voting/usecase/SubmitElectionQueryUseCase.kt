/*
 * Sends a FaceRecognitionInfo to the repository's election-wise face recognition call and exposes
 * the outcome as a Flow<Unit>. getScope forwards the injected ScopeProvider's scope, and no other
 * state is held.
 */
package app.voting.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.repository.VotingRepository
import app.election.model.face.FaceRecognitionInfo
import kotlinx.coroutines.flow.Flow

class SubmitElectionQueryUseCase(
    private val repository: VotingRepository,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<FaceRecognitionInfo, Unit>() {

    public override fun getScope() = postExecutionThread.scope()

    override fun createFlow(params: FaceRecognitionInfo?): Flow<Unit> {
        // Fails on the cast when no query is given
        return params?.let { repository.faceRecognizationElectionwise(it) } as Flow<Unit>
    }

}
