/*
 * Archives a document by passing its UserDocumentInfo to the repository's closeAccount and
 * returning that call's Flow of Unit, with the dispatcher taken from the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UserDocumentInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Provide ability to archive document.
 *
 * @see AbstractUseCase
 */
class ArchiveDocument(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<UserDocumentInfo, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: UserDocumentInfo?): Flow<Unit> {
        // A null params skips the call, and casting the resulting null to a non-null Flow then
        // throws.
        return params?.let { repository.closeAccount(it) } as Flow<Unit>
    }
}
