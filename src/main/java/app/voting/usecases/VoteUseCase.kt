/*
 * Forwards CreateNewDelegateData to VotingRepository.createNewDelegateModel and returns the
 * resulting Flow of Unit, with the dispatcher taken from the injected ScopeProvider.
 */
package app.voting.usecases

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.election.model.delegate.CreateNewDelegateData
import app.election.repository.VotingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VoteUseCase(private val repository: VotingRepository,
                  private val postExecutionThread: ScopeProvider) : AbstractUseCase<CreateNewDelegateData, Unit>() {

    /**
     * No dispatcher is stored; each call asks postExecutionThread.scope() again.
     */
    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    override fun createFlow(params: CreateNewDelegateData): Flow<Unit> {
        // This check runs ahead of the repository call.
        Preconditions.requireNonNull(params)
        // The vote is sent through repository.createNewDelegateModel with the params passed unchanged.
        return repository.createNewDelegateModel(params)
    }
}
