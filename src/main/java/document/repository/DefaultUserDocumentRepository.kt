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
 * Every AccountApi member forwards to exactly one remote call inside makeFlow, with no mapping or
 * caching here. The remote call names differ from the overriding names, so trace a request by
 * these bodies, not by names.
 */
class DefaultUserDocumentRepository(private val remote: CoroutineAccountApi) :
    BaseRepository(),
    AccountApi{
    /**
     * info may be null and is passed on unchanged. A null result from loadSettingsAsync throws
     * NullPointerException inside the flow block instead of being emitted.
     */
    override fun getReceiptUploadToken(
        info: GetReceiptUploadInfo?
    ): Flow<DocumentTokenInfo> = makeFlow { remote.loadSettingsAsync(info)!! }

    override fun completeProfileUpload(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.deleteAccountAsync(info) }

    override fun performInitialKycUpload(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.updateAccountAsync(info) }

    override fun getProfileImage(): Flow<UploadParams> = makeFlow { remote.getAccountSummary() }

    override fun getPaymentReceiptPhoto(): Flow<UploadRequest> = makeFlow { remote.getAccountDetails() }

    override fun getProfileUploadToken(): Flow<DocumentTokenInfo> = makeFlow { remote.getAccountLimits() }

    override fun completeDocumentUpload(info: UserDocumentInfo): Flow<CompleteDocumentUploadInfo> =
        makeFlow { remote.completeDocumentUploadAsync(info) }

    override fun getSelfieUploadToken(): Flow<DocumentTokenInfo> = makeFlow { remote.getAccount() }

    override fun completeSelfieUpload(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.closeAccountAsync(info) }

    override fun completeReceiptUpload(info: UserDocumentInfo): Flow<Unit> =
        makeFlow { remote.disableAccountAsync(info) }

    override fun getUploadedDocument(): Flow<Pair<PagedList<UploadSources>, UploadWrapper>> =
        makeFlow { remote.getAccountsPage() }

    /**
     * documentType is forwarded unchecked, so an empty string still reaches remote.
     */
    override fun getDocumentUploadToken(
        documentType: String
    ): Flow<List<DocumentTokenInfo>> =
        makeFlow { remote.getDocumentUploadTokenAsync(documentType) }
}
