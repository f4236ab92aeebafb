package app.membership.model

/**
 * Create Payment model class
 */
data class CreatePaymentInfo(
    val membershipTypeId: String? = null,
    val paymentDescription: String? = null
)
