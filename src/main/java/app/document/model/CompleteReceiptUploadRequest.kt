/*
 * Request body completing a payment receipt upload, linking uploaded media and blob to a
 * membership type, with a payment description and an optional receipt id.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class CompleteReceiptUploadRequest(
        @field:SerializedName("membershipTypeId") val membershipTypeId: Int? = null,
        @field:SerializedName("mediaId") val mediaId: Int? = null,
        @field:SerializedName("blobId") val blobId: String? = null,
        @field:SerializedName("paymentDescription") val paymentDescription: String? = null,
        @field:SerializedName("paymentReceiptId") val paymentReceiptId: Int? = null
)
