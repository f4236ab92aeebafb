/*
 * Builds both password-recovery request bodies from a single ForgotPasswordParams value, so
 * callers pass the same params to each step.
 */
package app.account.mapper

import app.account.model.ForgotPasswordParams
import app.account.request.ForgotPasswordRequest
import app.account.request.ResetPasswordRequest

/**
 * Only the username is carried over; any password or reset code in the params is left out.
 */
fun ForgotPasswordParams.toForgotPasswordRequest() : ForgotPasswordRequest {
    return ForgotPasswordRequest(
        username = username
    )
}


/**
 * The params' resetCode goes out under the request's passwordResetCode field.
 */
fun ForgotPasswordParams.toResetPasswordRequest() : ResetPasswordRequest {
    return ResetPasswordRequest(
        username = username,
        password = password,
        passwordResetCode = resetCode
    )
}
