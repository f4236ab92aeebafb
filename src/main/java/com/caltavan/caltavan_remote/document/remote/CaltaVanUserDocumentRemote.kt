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
import app.remote.auth.CaltavanApi
import com.caltavan.caltavan_remote.document.mapper.toDocumentDomain
import com.caltavan.caltavan_remote.document.mapper.toDomain
import com.caltavan.caltavan_remote.document.mapper.toInitialKycDomain
import com.caltavan.caltavan_remote.document.mapper.toPaymentReceipt
import com.caltavan.caltavan_remote.document.mapper.toProfileDomain
import com.caltavan.caltavan_remote.document.mapper.toProfileImageDomain
import com.caltavan.caltavan_remote.document.mapper.toReceiptDomain
import com.caltavan.caltavan_remote.document.mapper.toReceiptRequest
import com.caltavan.caltavan_remote.document.mapper.toSelfieDomain
import com.caltavan.caltavan_remote.document.mapper.toUploadDomain

/**
 * Each call forwards to CaltavanApi and converts the request or response with the document mapper
 * extensions.
 */
class CaltaVanUserDocumentRemote(private val userAuthApiService: CaltavanApi): CoroutineAccountApi {
    override suspend fun closeAccountAsync(accountPrivate: UserDocumentInfo?) {
        // This sends a selfie upload completion, whatever the method name says.
        userAuthApiService.completeSelfieUpload(accountPrivate.toSelfieDomain())
    }

    override suspend fun deleteAccountAsync(accountPrivate: UserDocumentInfo?) {
    userAuthApiService.completeProfileUpload(accountPrivate.toProfileDomain())
    }

    override suspend fun disableAccountAsync(accountPrivate: UserDocumentInfo?) {
    userAuthApiService.completePaymentReceiptUpload(accountPrivate.toReceiptDomain())
    }

    /**
     * A null request returns null without calling the API.
     */
    override suspend fun getReceiptUploadToken(newSignerWallet: GetReceiptUploadInfo?):DocumentTokenInfo? = newSignerWallet?.let {
        userAuthApiService.uploadMembershipPaymentReceipt(it.toReceiptRequest()).toReceiptDomain()
    }

    override suspend fun updateAccountAsync(accountId: UserDocumentInfo?) {
        userAuthApiService.performInitialKyc(accountId.toInitialKycDomain())
    }

    /**
     * The !! throws a NullPointerException whenever the mapped selfie token is null, so callers
     * always get a value or an exception.
     */
    override suspend fun getSelfieUploadToken(): DocumentTokenInfo = userAuthApiService.getSelfieUploadToken().toSelfieDomain()!!

    override suspend fun getPaymentReceiptPhoto(): UploadRequest = userAuthApiService.getPaymentReceiptPhoto().toPaymentReceipt()

    /**
     * Same rule as the selfie token: a null mapped profile token throws instead of returning null.
     */
    override suspend fun getProfileUploadToken(): DocumentTokenInfo = userAuthApiService.getProfileUploadToken().toProfileDomain()!!

    override suspend fun getProfileImage(): UploadParams = userAuthApiService.getProfileImage().toProfileImageDomain()

    override suspend fun getUploadedDocuments(): Pair<PagedList<UploadSources>, UploadWrapper> = userAuthApiService.getUploadedDocuments().toDomain()

    override suspend fun completeDocumentUpload(accountPrivate: UserDocumentInfo?): CompleteDocumentUploadInfo = userAuthApiService.completeMediaUpload(accountPrivate.toDocumentDomain()).toDomain()

    /**
     * A null token list throws DataNotFoundError, while an empty list comes back as an empty
     * result. A null arg is passed to the API as is.
     */
    override suspend fun getDocumentUploadToken(arg: String?): List<DocumentTokenInfo> = userAuthApiService.getDocumentUploadToken(arg).tokens?.map { it.toUploadDomain() } ?: throw NetworkError.DataNotFoundError("Data Not Found.")

}
