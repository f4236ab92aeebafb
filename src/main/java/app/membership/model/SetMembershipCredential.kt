package app.membership.model

/**
 * Set membership credential
 */
data class SetMembershipCredential(
    val message: String? = null,
    val status: String? = null
)
