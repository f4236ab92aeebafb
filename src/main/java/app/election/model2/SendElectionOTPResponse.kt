/*
 * Holds the reply to an OTP send: a message, a success flag and a user id.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

data class SendElectionOTPResponse(

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: Boolean = false,

    @SerializedName("userId")
    val userId: String = ""

)
