/*
 * Gson fills one secondary document record from JSON, and missing keys keep their defaults, so the
 * nested document starts as SecDocument().
 */
package app.document.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike PrimaryDocument, documentName defaults to null and front is a nullable Boolean, so
 * callers must handle null for both.
 */
data class SecondaryDocument (
    @SerializedName("document") val document: SecDocument? = SecDocument(),
    @SerializedName("documentId") val documentId: Int? = 0,
    @SerializedName("documentStatus") val documentStatus: Int? = 0,
    @SerializedName("documentType") val documentType: Int? = 0,
    @SerializedName("documentName") val documentName: String? = null,
    @SerializedName("front") val front: Boolean? = false
)
