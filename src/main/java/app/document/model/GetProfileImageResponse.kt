package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key "profilePhoto" maps to profilePhoto, which defaults to an empty ProfileResponse.
 */
data class GetProfileImageResponse(
        @field:SerializedName("membershipNumber") val membershipNumber: String? = null,
        @field:SerializedName("status") val status: Int? = 0,
        @field:SerializedName("profilePhoto") val profilePhoto: ProfileResponse? = ProfileResponse()
)
