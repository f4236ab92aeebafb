/*
 * Gson request body with basic user profile fields. Each Kotlin property is written under the JSON
 * key named in its SerializedName annotation.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what they have; Gson leaves null fields out
 * unless it is set to serialize nulls.
 */
data class UserBasicInfoRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("middleName") val middleName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("occupation") val occupation: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("rccId") val rccId: Int? = null
)
