/*
 * Holds the document id returned after completing a document upload.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class CompleteDocumentUploadResponse(
	@field:SerializedName("documentId") val documentId: Int? = null
)
