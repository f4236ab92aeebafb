package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.GetReceiptUploadInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load document details.
 *
 * @see AbstractUseCase
 */
class GetDocumentDetails(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<GetReceiptUploadInfo, DocumentTokenInfo>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    /**
     * Unlike the use cases built on let, a null params is not rejected here; it goes to
     * getAccount as is.
     */
    override fun createFlow(params: GetReceiptUploadInfo?): Flow<DocumentTokenInfo> {
        return repository.getAccount(params)
    }
}
