package app.account.model

/**
 * Forgot-password input: the username alone asks for a reset code; with the new password and the
 * verified code it resets the password.
 */
data class ForgotPasswordParams(
    val username: String? = null,
    val password: String? = null,
    val resetCode: String? = null
)
