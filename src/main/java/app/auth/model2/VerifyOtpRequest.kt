/*
 * Verify-OTP request body, with the code sent as "code" and the username under "key".
 */
package app.auth.model2

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @field:SerializedName("code") val verificationCode: String? = null,
    @field:SerializedName("key") val username: String? = null
)
