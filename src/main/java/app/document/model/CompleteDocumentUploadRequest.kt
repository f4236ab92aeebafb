/*
 * Request body for completing a document upload, carrying media and blob identifiers, document
 * type, a front-side flag and document id; every field defaults to null.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class CompleteDocumentUploadRequest(
        @field:SerializedName("mediaId") val mediaId: Int? = null,
        @field:SerializedName("blobId") val blobId: String? = null,
        @field:SerializedName("documentType") val documentType: Int? = null,
        @field:SerializedName("front") val front: Boolean? = null,
        @field:SerializedName("documentId") val documentId: Int? = null
)
