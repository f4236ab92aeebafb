/*
 * Request body for OTP generation, with username serialized as "userName".
 */
package app.auth.model2

import com.google.gson.annotations.SerializedName

data class GenerateOtpRequest(
    @field:SerializedName("userName") val username: String? = null
)
