/*
 * Converts upload-token responses for profile, receipt, selfie and generic documents into the
 * shared DocumentTokenInfo, so callers get one token type whatever the upload kind.
 */
package app.domain.mapper

import app.accounts.flow.DocumentTokenInfo
import app.document.model.DocumentUploadTokenResponse
import app.document.model.GetProfileUploadTokenResponse
import app.document.model.GetReceiptUploadTokenResponse
import app.document.model.GetSelfieUploadTokenResponse

/**
 * Inside with(token) bare names read the nested token object, and this.token is that object's own
 * token string; documentType, height, width and mediaId are turned into strings.
 */
fun GetProfileUploadTokenResponse.toProfileDomain() = with(token) {
    DocumentTokenInfo(
        documentType = documentType.toString(), type = type, blobId = blobId, token = this.token,
        height = height.toString(), front = front, width = width.toString(),
        mediaId = mediaId.toString()
    )
}

fun GetReceiptUploadTokenResponse.toReceiptDomain() = with(this) {
    // Receipt tokens pass no document type, side or size.
    DocumentTokenInfo(
        blobId = blobId, token = token, mediaId = mediaId, membershipId = membershipTypeId, paymentDescription = paymentDescription
    )
}

fun GetSelfieUploadTokenResponse.toSelfieDomain() = with(token) {
    DocumentTokenInfo(
        documentType = documentType.toString(), type = type, blobId = blobId, token = this.token,
        height = height.toString(), front = front, width = width.toString(),
        mediaId = mediaId.toString()
    )
}

fun DocumentUploadTokenResponse.toUploadDomain() = DocumentTokenInfo(
    documentType = documentType, type = type, blobId = blobId, token = token,
    height = height, front = front, width = width,
    mediaId = mediaId
)
