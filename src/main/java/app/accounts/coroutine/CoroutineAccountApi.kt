/*
 * Declares suspending account calls over document and upload models. getAccount alone takes and
 * returns nullable values. Four of the five calls that take UserDocumentInfo resolve to Unit, so
 * they return no data.
 */
package app.accounts.coroutine

import app.accounts.flow.CompleteDocumentUploadInfo
import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.GetReceiptUploadInfo
import app.accounts.flow.UploadParams
import app.accounts.flow.UploadRequest
import app.accounts.flow.UploadSources
import app.accounts.flow.UploadWrapper
import app.accounts.flow.UserDocumentInfo
import app.models.PagedList

interface CoroutineAccountApi {

    suspend fun getAccount(info: GetReceiptUploadInfo?): DocumentTokenInfo?

    suspend fun getAccountsPage(): Pair<PagedList<UploadSources>, UploadWrapper>

    /**
     * Accepts a null query but always resolves to a non-null list.
     */
    suspend fun searchAccounts(query: String?): List<DocumentTokenInfo>

    suspend fun getAccountDetails(): DocumentTokenInfo

    /**
     * The only call taking UserDocumentInfo that returns data.
     */
    suspend fun getDetailsAsync(info: UserDocumentInfo): CompleteDocumentUploadInfo

    suspend fun getAccountSummary(): UploadParams

    suspend fun getAccountLimits(): DocumentTokenInfo

    suspend fun closeAccountAsync(info: UserDocumentInfo)

    suspend fun disableAccountAsync(info: UserDocumentInfo)

    suspend fun updateAccountAsync(info: UserDocumentInfo)

    suspend fun deleteAccountAsync(info: UserDocumentInfo)

    suspend fun loadSettingsAsync(): UploadRequest
}
