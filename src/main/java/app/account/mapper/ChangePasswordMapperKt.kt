/*
 * Copies the current and new password from change-password params into the request body the API
 * receives.
 */
package app.account.mapper

import app.account.model.ChangePasswordParams
import app.account.request.ChangePasswordRequest

fun ChangePasswordParams.toChangePasswordRequest(): ChangePasswordRequest {
    return ChangePasswordRequest(
        currentPassword = currentPassword,
        newPassword = newPassword
    )
}
