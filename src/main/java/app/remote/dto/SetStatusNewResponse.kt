/*
 * Reply to setting status new, with nullable message and status strings.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

data class SetStatusNewResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
