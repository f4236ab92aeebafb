/*
 * Request body completing a profile upload with only a media id and a blob id.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class CompleteProfileUploadRequest(
		@field:SerializedName("mediaId") val mediaId: Int? = null,
		@field:SerializedName("blobId") val blobId: String? = null
)
