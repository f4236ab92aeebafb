/*
 * Maps the verify response to a credential, turning a null action into an empty string.
 */
package app.auth.mapper

import app.auth.model2.VerifyOtpResponse
import app.otp.model.OtpAccessCredential

fun VerifyOtpResponse.toDomain() = OtpAccessCredential(
    action = this.action.orEmpty()
)
