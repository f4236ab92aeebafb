package app.membership.model

/**
 * Create payment access credential
 */
data class CreatePaymentAccessCredential(val link: String? = null)
