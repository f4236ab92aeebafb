/*
 * Declares twelve account operations. Each returns a kotlinx Flow that the caller collects to get
 * results. The methods typed Flow<Unit> emit no data and only signal completion. The rest emit
 * model objects, a list for a query string, or a pair of a paged list with a wrapper.
 */
package app.accounts.api;

import app.accounts.flow.CompleteDocumentUploadInfo;
import app.accounts.flow.DocumentTokenInfo;
import app.accounts.flow.GetReceiptUploadInfo;
import app.accounts.flow.UploadParams;
import app.accounts.flow.UploadRequest;
import app.accounts.flow.UploadSources;
import app.accounts.flow.UploadWrapper;
import app.accounts.flow.UserDocumentInfo;
import app.models.PagedList;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AccountApi {

    Flow<DocumentTokenInfo> getAccount(GetReceiptUploadInfo info);

    Flow<Unit> deleteAccount(UserDocumentInfo userDocumentInfo);

    Flow<Unit> disableAccount(UserDocumentInfo info);

    Flow<UploadParams> getAccountsPage();

    Flow<UploadRequest> searchAccounts();

    Flow<DocumentTokenInfo> getAccountDetails();

    /**
     * Takes the same UserDocumentInfo as the Unit-returning calls, but emits a
     * CompleteDocumentUploadInfo result.
     */
    Flow<CompleteDocumentUploadInfo> getDetailsAsync(UserDocumentInfo userDocumentInfo);

    Flow<DocumentTokenInfo> getAccountSummary();

    Flow<Unit> closeAccount(UserDocumentInfo info);

    Flow<Unit> updateAccount(UserDocumentInfo info);

    /**
     * The Pair delivers the paged list and the wrapper together in one emission.
     */
    Flow<Pair<PagedList<UploadSources>, UploadWrapper>> observeState();

    Flow<List<DocumentTokenInfo>> loadSettings(String query);
}
