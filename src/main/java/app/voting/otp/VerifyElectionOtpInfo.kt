package app.voting.otp

/**
 * Both fields are non-null, and VerifyOtpUseCase passes this object to verifyElectionOTPCode.
 */
data class VerifyElectionOtpInfo(val verificationCode: String, val username: String)
