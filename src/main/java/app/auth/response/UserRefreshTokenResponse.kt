/*
 * Gson model for the token pair returned by a refresh call; absent keys keep the empty-string
 * defaults.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

data class UserRefreshTokenResponse(
    @SerializedName(value = "accessToken") val accessToken: String = "",
    @SerializedName(value = "refreshToken") val refreshToken: String = "",
)
