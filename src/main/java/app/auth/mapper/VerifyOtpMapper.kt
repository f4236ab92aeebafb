/*
 * Copies the verification code and username from VerifyOtpInfo into the serialized verify-OTP
 * request.
 */
package app.auth.mapper

import app.auth.model2.VerifyOtpRequest
import app.otp.model.VerifyOtpInfo

fun VerifyOtpInfo.toRequest(): VerifyOtpRequest {
    return VerifyOtpRequest(
        verificationCode = this.verificationCode,
        username = this.username
    )
}
