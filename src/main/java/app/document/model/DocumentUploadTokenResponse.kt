/*
 * One upload token entry parsed from JSON, pairing a token with its blob id, type, dimensions,
 * media id, document type and front-side flag.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Height, width and mediaId arrive as Strings here, while completion requests take mediaId as an
 * Int.
 */
data class DocumentUploadTokenResponse(
        @field:SerializedName("type") val type: String? = null,
        @field:SerializedName("blobId") val blobId: String? = null,
        @field:SerializedName("token") val token: String? = null,
        @field:SerializedName("height") val height: String? = null,
        @field:SerializedName("width") val width: String? = null,
        @field:SerializedName("mediaId") val mediaId: String? = null,
        @field:SerializedName("documentType") val documentType: String? = null,
        @field:SerializedName("front") val front: Boolean? = null
)
