/*
 * Sealed hierarchy of upload-document states: upload tokens for selfie, primary, secondary and
 * profile uploads, document-type catalogues, an error wrapper, many data-free marker objects, and
 * per-side confirmation results with a nullable document id. Because the class is sealed, a when
 * expression over it must cover every subtype or have an else branch.
 */
package com.quateza.nrna.membership.presentation.uploaddoc

import app.accounts.flow.UploadSources
import app.accounts.flow.UploadParams
import app.accounts.flow.UploadWrapper
import app.accounts.flow.DocumentTokenInfo
import app.models.PagedList
import com.quateza.nrna.views.document.CatalogueDataModel

sealed class UploadDocumentState {
    data class SelfieUploadTokenFetched(val data: DocumentTokenInfo) : UploadDocumentState()
    data class DocumentUploadTokenFetched(val data: List<DocumentTokenInfo>) : UploadDocumentState()
    data class SecondaryDocumentUploadTokenFetched(val data: List<DocumentTokenInfo>) :
        UploadDocumentState()

    data class ProfileUploadTokenFetched(val data: DocumentTokenInfo) : UploadDocumentState()
    data class DocumentTypeFetched(val items: ArrayList<CatalogueDataModel>) : UploadDocumentState() {
        /**
         * The secondary constructor copies any List into a new ArrayList, so a caller with a
         * read-only list can build this state, and later changes to the caller's list do not reach
         * it.
         */
        constructor(items: List<CatalogueDataModel>) : this(ArrayList(items))
    }
    data class SecondaryDocumentTypeFetched(val items: ArrayList<CatalogueDataModel>) :
        UploadDocumentState() {
        /**
         * Same copying constructor as DocumentTypeFetched, for the secondary catalogue.
         */
        constructor(items: List<CatalogueDataModel>) : this(ArrayList(items))
    }

    data class ErrorState(val throwable: Throwable) : UploadDocumentState()
    /**
     * These objects carry no data, so each is a single shared instance matched by identity.
     */
    object Started : UploadDocumentState()
    object Validating : UploadDocumentState()
    object Uploading : UploadDocumentState()
    object Loading : UploadDocumentState()
    /**
     * data is nullable, so a consumer must handle a fetch that yields no upload parameters.
     */
    data class ProfileImageFetched(val data: UploadParams?) : UploadDocumentState()
    /**
     * Both fields are nullable and independent: either one may be absent while the other is
     * present.
     */
    data class UploadedDocumentFetched(
        val data: PagedList<UploadSources>?,
        val selfieData: UploadWrapper?
    ) : UploadDocumentState()

    object Paused : UploadDocumentState()
    object Stopped : UploadDocumentState()
    object Resumed : UploadDocumentState()
    object Accepted : UploadDocumentState()
    object Rejected : UploadDocumentState()
    object Failed : UploadDocumentState()
    object Opened : UploadDocumentState()
    object Empty : UploadDocumentState()
    object Pending : UploadDocumentState()
    object Verified : UploadDocumentState()
    object SecondaryFrontLoading : UploadDocumentState()
    object Saved : UploadDocumentState()
    object Processing : UploadDocumentState()
    object Done : UploadDocumentState()
    object Cancelled : UploadDocumentState()
    object Dismissed : UploadDocumentState()
    object Confirmed : UploadDocumentState()
    object Submitted : UploadDocumentState()
    object Skipped : UploadDocumentState()
    object Retry : UploadDocumentState()
    object Initial : UploadDocumentState()
    object Restored : UploadDocumentState()
    object Closed : UploadDocumentState()
    object Reset : UploadDocumentState()
    object Cleared : UploadDocumentState()

    /**
     * The four confirmation types share one shape, so side and document are told apart only by
     * type, and documentId may be null.
     */
    data class ConfirmationFrontUploadResult(
        val documentId: Int?,
    ) : UploadDocumentState()

    data class ConfirmationBackUploadResult(
        val documentId: Int?,
    ) : UploadDocumentState()

    data class ConfirmationSecondaryFrontUploadResult(
        val documentId: Int?,
    ) : UploadDocumentState()

    data class ConfirmationSecondaryBackUploadResult(
        val documentId: Int?,
    ) : UploadDocumentState()
}
