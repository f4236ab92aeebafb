/*
 * A single suspending call that takes a DocumentUploadInfo and returns nothing.
 */
package app.store.beneficiaries

import app.accounts.flow.DocumentUploadInfo

interface BeneficiarySource {
    suspend fun uploadDocument(request: DocumentUploadInfo)
}
