/*
 * Gson login request body; both userName and password may be null.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

data class UserAuthenticationRequest(
    @SerializedName("userName") val userName: String?,
    @SerializedName("password") val password: String?,
)
