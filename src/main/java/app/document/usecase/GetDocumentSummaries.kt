/*
 * Exposes the repository's getAccountDetails flow of DocumentTokenInfo as a use case that takes no
 * input and gets its dispatcher from the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.DocumentTokenInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load document summaries.
 *
 * @see AbstractUseCase
 */
class GetDocumentSummaries(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, DocumentTokenInfo>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<DocumentTokenInfo> {
        // params is ignored, and each createFlow call invokes getAccountDetails again.
        return repository.getAccountDetails()
    }
}
