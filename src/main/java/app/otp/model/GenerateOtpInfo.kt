/*
 * Holds the optional username that GenerateOtp, RequestOtp, ResendOtp and RetryOtp pass on.
 */
package app.otp.model

data class GenerateOtpInfo(val username: String? = null)
