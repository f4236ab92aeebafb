package app.accounts.coroutine;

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
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * These are suspend forms of AccountApi operations, but some types differ: getAccountsPage here
 * yields the Pair that AccountApi.observeState emits.
 */
public interface CoroutineAccountApi {

    Object getAccount(GetReceiptUploadInfo info, Continuation<? super DocumentTokenInfo> continuation);

    Object getAccountsPage(Continuation<? super Pair<PagedList<UploadSources>, UploadWrapper>> continuation);

    /**
     * This version takes a query string, unlike AccountApi.searchAccounts.
     */
    Object searchAccounts(String query, Continuation<? super List<DocumentTokenInfo>> continuation);

    Object getAccountDetails(Continuation<? super DocumentTokenInfo> continuation);

    Object getDetailsAsync(UserDocumentInfo info, Continuation<? super CompleteDocumentUploadInfo> continuation);

    /**
     * Resumes with UploadParams, whereas AccountApi.getAccountSummary emits DocumentTokenInfo.
     */
    Object getAccountSummary(Continuation<? super UploadParams> continuation);

    Object getAccountLimits(Continuation<? super DocumentTokenInfo> continuation);

    Object closeAccountAsync(UserDocumentInfo info, Continuation<? super Unit> continuation);

    Object disableAccountAsync(UserDocumentInfo info, Continuation<? super Unit> continuation);

    Object updateAccountAsync(UserDocumentInfo info, Continuation<? super Unit> continuation);

    Object deleteAccountAsync(UserDocumentInfo info, Continuation<? super Unit> continuation);

    Object loadSettingsAsync(Continuation<? super UploadRequest> continuation);
}
