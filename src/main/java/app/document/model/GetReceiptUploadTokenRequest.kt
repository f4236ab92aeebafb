/*
 * Request body asking for a receipt upload token for a membership payment.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetReceiptUploadTokenRequest(
  @SerializedName("membershipTypeId") val membershipTypeId:String?=null,
  @SerializedName("paymentDescription") val paymentDescription:String?=null
)
