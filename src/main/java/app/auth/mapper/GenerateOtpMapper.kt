/*
 * Turns OTP generation info into the request body, carrying only the username.
 */
package app.auth.mapper

import app.auth.model2.GenerateOtpRequest
import app.otp.model.GenerateOtpInfo

fun GenerateOtpInfo.toRequest(): GenerateOtpRequest {
    return GenerateOtpRequest(
        username = this.username
    )
}
