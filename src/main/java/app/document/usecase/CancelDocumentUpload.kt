/*
 * Cancels a document upload by handing the UserDocumentInfo to the repository's deleteAccount, the
 * same call DeleteDocument makes, and returns its Flow of Unit with the dispatcher from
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
 * Provide ability to cancel document upload request.
 *
 * @see AbstractUseCase
 */
class CancelDocumentUpload(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<UserDocumentInfo, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: UserDocumentInfo?): Flow<Unit> {
        // With null params, let yields null and the cast to Flow<Unit> throws instead of returning
        // a flow.
        return params?.let { repository.deleteAccount(it) } as Flow<Unit>
    }
}
