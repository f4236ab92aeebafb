/*
 * Non-null OTP verification result: a success flag, a code and a message.
 */
package app.voting.otp

data class VerifyOtpResponseData(val result: Boolean, val code: String, val message: String)
