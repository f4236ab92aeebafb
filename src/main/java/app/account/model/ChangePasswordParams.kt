package app.account.model

/**
 * Change-password input: the current and the new password.
 */
data class ChangePasswordParams(
    val currentPassword: String? = null,
    val newPassword: String? = null
)
