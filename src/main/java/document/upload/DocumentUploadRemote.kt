/*
 * Uploads the image file held in a DocumentUploadInfo to the URL that the info carries. The file
 * is wrapped as a request body and sent through the document API service.
 */
package document.upload

import app.accounts.flow.DocumentUploadInfo
import app.remote.auth.DocumentApiService
import app.store.beneficiaries.BeneficiarySource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentUploadRemote(
    private val documentUploadApiService: DocumentApiService
) : BeneficiarySource {

    override suspend fun uploadDocument(info: DocumentUploadInfo) {
        // Every upload is labelled as PNG, whatever the file's actual format.
        val mediaType =("image/png").toMediaTypeOrNull()

        val file = info.userIdentificationInfo.pictures?.imageFile
        // Throws before any upload when pictures is null.
        val requestFile = file!!.asRequestBody(mediaType)

        documentUploadApiService.upload(endUrl =info.url, file = requestFile)
    }
}
