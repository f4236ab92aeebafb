/*
 * Gson body for the password reset. The username goes out as userName, and the other keys match
 * their property names.
 */
package app.account.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("userName") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("passwordResetCode") val passwordResetCode: String? = null
)
