/*
 * Updates a document by sending its UserDocumentInfo to the repository's disableAccount and
 * returning that Flow of Unit, with the dispatcher from the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UserDocumentInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Provide ability to update the given document.
 *
 * @see AbstractUseCase
 */
class UpdateDocument(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<UserDocumentInfo, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: UserDocumentInfo?): Flow<Unit> {
        // Null params skip disableAccount, and the null from let makes the cast to Flow<Unit>
        // throw.
        return params?.let { repository.disableAccount(it) } as Flow<Unit>
    }
}
