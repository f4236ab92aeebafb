/*
 * Gson request body carrying a refresh token under the JSON key token.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("token") val refreshToken: String,
)
