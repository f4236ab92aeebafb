/*
 * Wraps the token list with a result flag, and JSON key "tokens" fills the property named token.
 */
package app.document.model

import com.google.gson.annotations.SerializedName

data class GetDocumentUploadTokenResponse(
        @field:SerializedName("result") val result: Boolean? = null,
        @field:SerializedName("tokens") val token: List<DocumentUploadTokenResponse>? = null
)
