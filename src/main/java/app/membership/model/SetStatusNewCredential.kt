package app.membership.model

/**
 * Set status new credential
 */
data class SetStatusNewCredential(
    val message: String? = null,
    val status: String? = null
)
