/*
 * Request body for the initial KYC upload; mediaId and blobId serialize under the "selfieMediaId"
 * and "selfieBlobId" keys.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class PerformInitialKycUploadRequest(
  @SerializedName("documentBlobId") val documentBlobId:String?=null,
  @SerializedName("selfieMediaId") val mediaId:Int?=null,
  @SerializedName("selfieBlobId") val blobId:String?=null

)
