package app.voting.usecases

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.model.delegate.CreateNewDelegateData
import app.profile.api.ProfileApi
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class VoteUseCase(private val repository: ProfileApi,
                  private val postExecutionThread: ScopeProvider) : AbstractUseCase<CreateNewDelegateData, Unit>() {

    /**
     * Returns the scope from postExecutionThread on each call; this class holds no scope of its
     * own.
     */
    override fun getScope(): f0 {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: CreateNewDelegateData): Flow<Unit> {
        // Rejects null params before the repository call, so no flow is built without delegate
        // data.
        Preconditions.requireNonNull(params)
        // The vote is sent through repository.removeTag with the params passed unchanged.
        return repository.removeTag(params)
    }
}
