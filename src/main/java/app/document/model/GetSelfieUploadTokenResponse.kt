/*
 * Models the Gson-parsed reply to a selfie upload token request, shaped like the profile token
 * reply: a result flag and a nested Token.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetSelfieUploadTokenResponse(
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("token")
    val token: Token = Token()
) {
    /**
     * Unlike the profile token, blobId and documentType are nullable here, and each default
     * applies only when its key is missing from the JSON.
     */
    data class Token(
        @SerializedName("blobId")
        val blobId: String? = "",
        @SerializedName("documentType")
        val documentType: Int? = 0,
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
