/*
 * Maps the account-style CoroutineAccountApi onto the document-upload endpoints of ApiService.
 * Each method is a single suspend call with no caching, retries or shared state beyond the
 * injected service, so calls may run in any order. The only null and error handling is a
 * null-guard on the receipt upload, forced non-null token mappings and an explicit error on a
 * missing token list.
 */
package com.caltavan.caltavan_remote.document.remote

import app.errors.NetworkError
import app.accounts.coroutine.CoroutineAccountApi
import app.models.PagedList
import app.accounts.flow.CompleteDocumentUploadInfo
import app.accounts.flow.DocumentTokenInfo
import app.accounts.flow.GetReceiptUploadInfo
import app.accounts.flow.UploadParams
import app.accounts.flow.UploadRequest
import app.accounts.flow.UploadSources
import app.accounts.flow.UploadWrapper
import app.accounts.flow.UserDocumentInfo
import app.remote.auth.ApiService
import app.domain.mapper.toDocumentDomain
import app.domain.mapper.toDomain
import app.domain.mapper.toInitialKycDomain
import app.domain.mapper.toPaymentReceipt
import app.domain.mapper.toProfileDomain
import app.domain.mapper.toProfileImageDomain
import app.domain.mapper.toReceiptDomain
import app.domain.mapper.toReceiptRequest
import app.domain.mapper.toSelfieDomain
import app.domain.mapper.toUploadDomain

/**
 * Each call forwards to ApiService and converts the request or response with the document mapper
 * extensions.
 */
class CaltaVanUserDocumentRemote(private val userAuthApiService: ApiService): CoroutineAccountApi {
    /**
     * The Unit-returning overrides send the mapped info and ignore any response; errors from the
     * service reach the caller unchanged.
     */
    override suspend fun closeAccountAsync(accountPrivate: UserDocumentInfo) {
        userAuthApiService.completeSelfieUpload(accountPrivate.toSelfieDomain())
    }

    override suspend fun deleteAccountAsync(accountPrivate: UserDocumentInfo) {
    userAuthApiService.completeProfileUpload(accountPrivate.toProfileDomain())
    }

    override suspend fun disableAccountAsync(accountPrivate: UserDocumentInfo) {
    userAuthApiService.completeReceiptUpload(accountPrivate.toReceiptDomain())
    }

    /**
     * A null argument returns null through ?.let and makes no network call.
     */
    override suspend fun getAccount(newSignerWallet: GetReceiptUploadInfo?):DocumentTokenInfo? = newSignerWallet?.let {
        userAuthApiService.uploadMembershipPaymentReceipt(it.toReceiptRequest()).toReceiptDomain()
    }

    override suspend fun updateAccountAsync(accountId: UserDocumentInfo) {
        userAuthApiService.performInitialKyc(accountId.toInitialKycDomain())
    }

    /**
     * The !! throws NullPointerException if toSelfieDomain yields null, because this override's
     * return type is non-null.
     */
    override suspend fun getAccountDetails(): DocumentTokenInfo = userAuthApiService.getSelfieUploadToken().toSelfieDomain()!!

    override suspend fun loadSettingsAsync(): UploadRequest = userAuthApiService.getPaymentReceiptPhoto().toPaymentReceipt()

    /**
     * Same forced unwrap as the selfie token, here on toProfileDomain.
     */
    override suspend fun getAccountLimits(): DocumentTokenInfo = userAuthApiService.getProfileUploadToken().toProfileDomain()!!

    override suspend fun getAccountSummary(): UploadParams = userAuthApiService.getProfileImage().toProfileImageDomain()

    override suspend fun getAccountsPage(): Pair<PagedList<UploadSources>, UploadWrapper> = userAuthApiService.getUploadedDocuments().toDomain()

    override suspend fun getDetailsAsync(accountPrivate: UserDocumentInfo): CompleteDocumentUploadInfo = userAuthApiService.completeMediaUpload(accountPrivate.toDocumentDomain()).toDomain()

    /**
     * A null token list throws NetworkError.DataNotFoundError, while an empty list returns an
     * empty result with no error.
     */
    override suspend fun searchAccounts(arg: String?): List<DocumentTokenInfo> = userAuthApiService.getDocumentUploadToken(arg).token?.map { it.toUploadDomain() } ?: throw NetworkError.DataNotFoundError("Data Not Found.")

}
