/*
 * Gson registration request body, filled by toRegistrationRequest from a UserRegistrationInfo.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * The property isEmailVerificarionMethod is sent under the JSON key isEmailVerificationMethod, as
 * its annotation sets. Every field defaults to null.
 */
data class UserRegisterRequest(
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("nccId") val nccId: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("isEmailVerificationMethod") val isEmailVerificarionMethod: Boolean? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null
)
