package app.membership.model

/**
 * Set Membership Type model class
 */
data class SetMembershipTypeInfo(
    val membershipTypeId: String? = null,
    val paymentTypeId: String? = null
)
