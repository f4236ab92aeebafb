package app.otp.model

/**
 * Holds the otp verification code and the username.
 */
data class VerifyOtpInfo(val verificationCode: String, val username: String)
