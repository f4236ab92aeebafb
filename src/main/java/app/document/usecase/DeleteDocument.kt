/*
 * Deletes or unattaches a document by passing its UserDocumentInfo to the repository's
 * deleteAccount and returning that Flow of Unit, with the dispatcher from the injected
 * ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UserDocumentInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Provide ability to delete/unattach document.
 *
 * @see AbstractUseCase
 */
class DeleteDocument(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<UserDocumentInfo, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: UserDocumentInfo?): Flow<Unit> {
        // Null params never reach deleteAccount; the null from let fails the cast to Flow<Unit>
        // with an exception.
        return params?.let { repository.deleteAccount(it) } as Flow<Unit>
    }
}
