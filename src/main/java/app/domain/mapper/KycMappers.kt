/*
 * Builds the upload-completion request bodies for document, initial KYC, profile, receipt and
 * selfie from one UserDocumentInfo, each picking only the fields its request needs. Arguments are
 * positional, so they rely on each request constructor's parameter order.
 */
package app.domain.mapper

import app.accounts.flow.UserDocumentInfo
import app.document.model.CompleteDocumentUploadRequest
import app.document.model.CompleteProfileUploadRequest
import app.document.model.CompleteReceiptUploadRequest
import app.document.model.CompleteSelfieUploadRequest
import app.document.model.PerformInitialKycUploadRequest

fun UserDocumentInfo.toDocumentDomain() = CompleteDocumentUploadRequest(mediaId, blobId, documentType, front, documentId)


fun UserDocumentInfo.toInitialKycDomain() = PerformInitialKycUploadRequest(documentBlobId, mediaId, blobId)

fun UserDocumentInfo.toProfileDomain() = CompleteProfileUploadRequest(mediaId, blobId)

fun UserDocumentInfo.toReceiptDomain() = CompleteReceiptUploadRequest(membershipTypeId, mediaId, blobId, paymentDescription, paymentReceiptId)

fun UserDocumentInfo.toSelfieDomain() = CompleteSelfieUploadRequest(mediaId, blobId)
