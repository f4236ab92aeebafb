/*
 * Converts a VerifyElectionOTPResponse into VerifyOtpResponseData, copying result, code and
 * message unchanged.
 */
package app.election.mapper2

import app.election.model2.VerifyElectionOTPResponse
import app.voting.otp.VerifyOtpResponseData

fun VerifyElectionOTPResponse.toDomain() =
    VerifyOtpResponseData(
        result = result,
        code = code,
        message = message
    )
