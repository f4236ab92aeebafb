/*
 * Holds the reply to a voting submission, which is just a message string.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

data class VotingInfoResponse(
    @SerializedName("message")
    val message: String = ""
)
