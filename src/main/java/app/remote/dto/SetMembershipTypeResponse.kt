/*
 * Reply to setting a membership type, with nullable message and status.
 */
package app.remote.dto

import com.google.gson.annotations.SerializedName

data class SetMembershipTypeResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
)
