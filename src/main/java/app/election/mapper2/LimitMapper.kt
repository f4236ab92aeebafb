/*
 * Converts a SendElectionOTPResponse into SendOtpData, passing userId on as userid.
 */
package app.election.mapper2

import app.election.model2.SendElectionOTPResponse
import app.voting.otp.SendOtpData

fun SendElectionOTPResponse.toDomain() =
    SendOtpData(
        userid = userId,
        message = message
    )
