/*
 * Verify-OTP reply; the shown mapper reads only action and leaves result unmapped.
 */
package app.auth.model2

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @field:SerializedName("result") val result: Boolean? = null,
    @field:SerializedName("action") val action: String? = null
)
