/*
 * Builds a VerifyOtpRequest from VerifyElectionOtpInfo, carrying over the verification code and
 * username.
 */
package app.election.mapper2

import app.auth.model2.VerifyOtpRequest
import app.voting.otp.VerifyElectionOtpInfo

fun VerifyElectionOtpInfo.toRequest() =
    VerifyOtpRequest(
        verificationCode = verificationCode,
        username = username,
    )
