/*
 * Holds an optional membership type id and payment description, both null by default.
 */
package app.accounts.flow

data class GetReceiptUploadInfo(
    val membershipTypeId: String? = null,
    val paymentDescription: String? = null,
)
