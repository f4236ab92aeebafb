/*
 * Gson model of the reply to a registration request.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

data class UserRegisterResponse(
    @SerializedName("result") val result: Boolean? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("action") val action: String? = null
)
