package app.upload.repositories

import app.accounts.flow.DocumentUploadInfo
import app.notify.api.NotificationSender
import app.repository.BaseRepository
import app.store.beneficiaries.BeneficiarySource
import kotlinx.coroutines.flow.Flow

class DefaultUploadDocRepository(
    private val uploadDocumentRemote: BeneficiarySource
) : NotificationSender, BaseRepository() {

    override fun sendAlert(
        info: DocumentUploadInfo
    ): Flow<Unit> {
        // Delegates straight to uploadDocument with the same info; the Flow yields only Unit, no
        // result data.
        return makeFlow {
            uploadDocumentRemote.uploadDocument(info)
        }
    }
}
