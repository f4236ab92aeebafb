/*
 * Returns the repository's getAccountsPage flow of UploadParams as a use case with no input, using
 * the dispatcher supplied by the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UploadParams
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load document statuses.
 *
 * @see  AbstractUseCase
 */
class LoadDocumentStatuses(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, UploadParams>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<UploadParams> {
        // params is never read, so any argument, including null, yields the same repository call.
        return repository.getAccountsPage()
    }
}
