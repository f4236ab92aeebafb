/*
 * The fee amounts for a membership type, kept as strings alongside their currency.
 */
package app.catalog.model

data class MemberFee(
    val currency: String? = null,
    val iccFee: String? = null,
    val membershipFee: String? = null
)
