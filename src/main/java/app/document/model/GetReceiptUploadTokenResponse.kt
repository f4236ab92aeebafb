/*
 * Reply to the receipt upload token request, which echoes its membership and payment fields
 * alongside the blob id, media id and token.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetReceiptUploadTokenResponse(
  @SerializedName("blobId") val blobId:String?=null,
  @SerializedName("mediaId") val mediaId:String?=null,
  @SerializedName("membershipTypeId") val membershipTypeId:Int?=null,
  @SerializedName("paymentDescription") val paymentDescription:String?=null,
  @SerializedName("token") val token:String?=null
)
