/*
 * Request body completing a selfie upload, identified only by media id and blob id.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class CompleteSelfieUploadRequest(
		@field:SerializedName("mediaId") val mediaId: Int? = null,
		@field:SerializedName("blobId") val blobId: String? = null
)
