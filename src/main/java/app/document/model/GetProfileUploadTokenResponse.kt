/*
 * Models the Gson-parsed reply to a profile upload token request: a result flag plus a nested
 * record carrying the upload token, blob and media ids, document type, side and image size.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so when a key is absent from the JSON the default stands; for
 * example, a missing "token" gives an empty ProfileUploadTokenResponse.
 */
data class GetProfileUploadTokenResponse(
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("token")
    val token: ProfileUploadTokenResponse = ProfileUploadTokenResponse()
) {
    data class ProfileUploadTokenResponse(
        @SerializedName("blobId")
        val blobId: String = "",
        @SerializedName("documentType")
        val documentType: Int = 0,
        @SerializedName("front")
        val front: Boolean = false,
        @SerializedName("height")
        val height: Int? = 0,
        @SerializedName("mediaId")
        val mediaId: Int? = 0,
        @SerializedName("token")
        val token: String? = "",
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("width")
        val width: Int? = 0
    )
}
