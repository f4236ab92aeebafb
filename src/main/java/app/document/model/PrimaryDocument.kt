/*
 * Gson fills one primary document record from JSON, and each missing key keeps its default, so the
 * nested document starts as PriDocument().
 */
package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * containsBothSide and front are non-null Booleans, so reading them needs no null check, and a
 * missing key leaves them false.
 */
data class PrimaryDocument(
    @SerializedName("blobId") val blobId: String? = "",
    @SerializedName("containsBothSide") val containsBothSide: Boolean = false,
    @SerializedName("document") val document: PriDocument? = PriDocument(),
    @SerializedName("documentId") val documentId: Int? = 0,
    @SerializedName("documentName") val documentName: String? = "",
    @SerializedName("documentStatus") val documentStatus: Int? = 0,
    @SerializedName("documentType") val documentType: Int? = 0,
    @SerializedName("front") val front: Boolean = false
)
