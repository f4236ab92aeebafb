/*
 * Gson body for forgot-password; username is sent under the key userName.
 */
package app.account.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("userName") val username: String? = null
)
