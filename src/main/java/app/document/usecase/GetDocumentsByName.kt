/*
 * Passes a string argument to the repository's loadSettings and returns its flow of
 * DocumentTokenInfo lists, with the dispatcher from the injected ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.DocumentTokenInfo
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Load documents by name.
 *
 * @see AbstractUseCase
 */
class GetDocumentsByName(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<String, List<DocumentTokenInfo>>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: String?): Flow<List<DocumentTokenInfo>> {
        // The !! turns a null params into a NullPointerException, so callers must always supply a
        // string.
        return params?.let { repository.loadSettings(it) }!!
    }
}
