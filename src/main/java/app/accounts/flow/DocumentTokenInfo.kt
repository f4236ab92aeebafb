/*
 * Bundles optional token, blob, media and document fields for one upload, and every property,
 * including front and membershipId, defaults to null.
 */
package app.accounts.flow

data class DocumentTokenInfo(
    val type: String? = null,
    val blobId: String? = null,
    val token: String? = null,
    val height: String? = null,
    val width: String? = null,
    val mediaId: String? = null,
    val documentType: String? = null,
    val front: Boolean? = null,
    val membershipId: Int? = null,
    val paymentDescription: String? = null,
)
