/*
 * Lists the documents already uploaded: primary and secondary lists, either of which may be null,
 * plus one selfie record.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetUploadedDocumentResponse (
  @SerializedName("primaryDocuments") val primaryDocuments: List<PrimaryDocument>? = emptyList(),
  @SerializedName("secondaryDocuments") val secondaryDocuments: List<SecondaryDocument>?= emptyList(),
  @SerializedName("selfie") val selfie: SelfieDocument = SelfieDocument()
)
