/*
 * Holds the reply to OTP verification: a code, a message and a boolean result.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

data class VerifyElectionOTPResponse(

    @SerializedName("code")
    val code: String = "",

    @SerializedName("message")
    val message: String = "",

    @SerializedName("result")
    val result: Boolean = false,

)
