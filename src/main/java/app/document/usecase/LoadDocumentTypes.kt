/*
 * Returns the repository's searchAccounts flow of UploadRequest as a use case with no input, using
 * the dispatcher supplied by the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UploadRequest
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load document types.
 *
 * @see AbstractUseCase
 */
class LoadDocumentTypes(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, UploadRequest>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<UploadRequest> {
        // params is never read, so any argument, including null, yields the same repository call.
        return repository.searchAccounts()
    }
}
