/*
 * Exposes AccountApi operations as Flows by forwarding each call to the coroutine-based remote
 * API. Each override wraps exactly one remote call in makeFlow from BaseRepository. The methods
 * share no state beyond the remote reference and need no particular call order.
 */
package document.repository

import app.accounts.api.AccountApi
import app.accounts.coroutine.CoroutineAccountApi
import app.accounts.flow.CompleteDocumentUploadInfo
import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.GetReceiptUploadInfo
import app.accounts.flow.UploadParams
import app.accounts.flow.UploadRequest
import app.accounts.flow.UploadSources
import app.accounts.flow.UploadWrapper
import app.accounts.flow.UserDocumentInfo
import app.models.PagedList
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow

/**
 * remote is the only dependency, and each flow's element type matches the return type of the
 * remote call it wraps.
 */
class DefaultUserDocumentRepository(private val remote: CoroutineAccountApi) :
    BaseRepository(),
    AccountApi{
    /**
     * info may be null and is passed on unchanged. A null result from getAccount throws
     * NullPointerException inside the flow block instead of being emitted.
     */
    override fun getAccount(
        info: GetReceiptUploadInfo?
    ): Flow<DocumentTokenInfo> = makeFlow { remote.getAccount(info)!! }

    override fun deleteAccount(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.deleteAccountAsync(info) }

    override fun updateAccount(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.updateAccountAsync(info) }

    /**
     * Backed by remote.getAccountSummary; the remote getAccountsPage call backs observeState
     * instead.
     */
    override fun getAccountsPage(): Flow<UploadParams> = makeFlow { remote.getAccountSummary() }

    /**
     * Backed by remote.loadSettingsAsync and takes no search argument.
     */
    override fun searchAccounts(): Flow<UploadRequest> = makeFlow { remote.loadSettingsAsync() }

    /**
     * Backed by remote.getAccountLimits.
     */
    override fun getAccountSummary(): Flow<DocumentTokenInfo> = makeFlow { remote.getAccountLimits() }

    override fun getDetailsAsync(info: UserDocumentInfo): Flow<CompleteDocumentUploadInfo> =
        makeFlow { remote.getDetailsAsync(info) }

    override fun getAccountDetails(): Flow<DocumentTokenInfo> = makeFlow { remote.getAccountDetails() }

    override fun closeAccount(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.closeAccountAsync(info) }

    override fun disableAccount(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.disableAccountAsync(info) }

    /**
     * The pair of paged upload sources and wrapper comes from remote.getAccountsPage.
     */
    override fun observeState(): Flow<Pair<PagedList<UploadSources>, UploadWrapper>> =
        makeFlow { remote.getAccountsPage() }

    /**
     * documentType is forwarded unchanged as the only argument of remote.searchAccounts.
     */
    override fun loadSettings(
        documentType: String
    ): Flow<List<DocumentTokenInfo>> =
        makeFlow { remote.searchAccounts(documentType) }
}
