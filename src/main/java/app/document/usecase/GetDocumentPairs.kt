/*
 * Streams the repository's observeState values, each pairing a paged list of UploadSources with an
 * UploadWrapper, as a use case that takes no input and gets its dispatcher from ScopeProvider.
 */
package app.document.usecase

import app.accounts.api.AccountApi
import app.accounts.flow.UploadSources
import app.accounts.flow.UploadWrapper
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.models.PagedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Provide the paged upload sources paired with their upload wrapper.
 *
 * @see AbstractUseCase
 */
class GetDocumentPairs(
    private val repository: AccountApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, Pair<PagedList<UploadSources>, UploadWrapper>>() {

    /**
     * The dispatcher is fetched from the provider on every getScope call, not cached in a field.
     */
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<Pair<PagedList<UploadSources>, UploadWrapper>> {
        // params is never read, so a null and a Unit argument give the same result.
        return repository.observeState()
    }
}
