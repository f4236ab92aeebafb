/*
 * Copies the document id from an upload-completion response into CompleteDocumentUploadInfo.
 */
package app.domain.mapper

import app.accounts.flow.CompleteDocumentUploadInfo
import app.document.model.CompleteDocumentUploadResponse

fun CompleteDocumentUploadResponse.toDomain() = CompleteDocumentUploadInfo(
    documentId = this.documentId
)
