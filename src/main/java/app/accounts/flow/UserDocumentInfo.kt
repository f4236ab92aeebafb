/*
 * Every field defaults to null, unlike the zero defaults in the other classes here, so an unset id
 * differs from zero.
 */
package app.accounts.flow

data class UserDocumentInfo(
    val documentBlobId: String? = null,
    val mediaId: Int? = null,
    val blobId: String? = null,
    val documentType : Int? = null,
    val front: Boolean? = null,
    val documentId: Int? = null,
    val membershipTypeId: Int? = null,
    val paymentDescription: String? = null,
    val paymentReceiptId: Int? = null
)
