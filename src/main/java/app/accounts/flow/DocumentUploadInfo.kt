/*
 * Requires a url, a document type and user identification info, and none of them may be null.
 */
package app.accounts.flow

data class DocumentUploadInfo(
    val url: String,
    val documentType: String,
    val userIdentificationInfo: UserIdentificationInfo,
)
