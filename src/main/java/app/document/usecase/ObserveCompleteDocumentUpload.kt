/*
 * Observes the complete upload info of one document by passing its UserDocumentInfo to the
 * repository's getDetailsAsync and returning the resulting Flow of CompleteDocumentUploadInfo,
 * with the dispatcher from ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.CompleteDocumentUploadInfo
import app.accounts.flow.UserDocumentInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Provides the complete upload info of the given document.
 *
 * @see AbstractUseCase
 */
class ObserveCompleteDocumentUpload(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<UserDocumentInfo, CompleteDocumentUploadInfo>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: UserDocumentInfo?): Flow<CompleteDocumentUploadInfo> {
        // A document is required: null params leave let returning null, and the cast to a non-null
        // Flow then throws rather than giving an empty flow.
        return params?.let { repository.getDetailsAsync(it) } as Flow<CompleteDocumentUploadInfo>
    }
}
