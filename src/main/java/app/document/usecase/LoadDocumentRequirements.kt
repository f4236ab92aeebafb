/*
 * Exposes the repository's getAccountSummary flow of DocumentTokenInfo without any input, using
 * the ScopeProvider's dispatcher; LoadDocumentCategories makes the same repository call.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.DocumentTokenInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load document requirements.
 *
 * @see AbstractUseCase
 */
class LoadDocumentRequirements(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, DocumentTokenInfo>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<DocumentTokenInfo> {
        // params is ignored, so null and Unit behave alike and each call invokes getAccountSummary
        // afresh.
        return repository.getAccountSummary()
    }
}
