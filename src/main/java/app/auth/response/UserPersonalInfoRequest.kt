/*
 * Gson request body for personal details, built by toPersonalInfoRequest from a
 * UserRegistrationInfo.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional; rccId is an Int and the others are strings.
 */
data class UserPersonalInfoRequest(
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("occupation") val occupation: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("rccId") val rccId: Int? = null
)
