package app.membership.model

/**
 * Bank details credential
 */
data class GetBankDetailsCredential(
    val accountNumber: String?,
    val bic: String?,
    val message: String?
)
