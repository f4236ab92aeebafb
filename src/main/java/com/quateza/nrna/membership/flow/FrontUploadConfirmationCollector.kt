/*
 * Reacts to each upload-completion value from the flow it belongs to, reading that flow's owner
 * and upload key, and passes the document id on as a front upload confirmation state.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.CompleteDocumentUploadInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class FrontUploadConfirmationCollector(
    private val collector: FlowCollector<UploadDocumentState>,
    private val flow: FrontUploadConfirmationFlow
) : FlowCollector<CompleteDocumentUploadInfo?> {

    override suspend fun emit(
        value: CompleteDocumentUploadInfo?
    ) {

        // The owner is notified before the result is passed on.
        flow.owner.onFrontUploadConfirmed(flow.uploadKey)

        // A null info is not skipped: it still yields a confirmation state, with a null
        // documentId.
        collector.emit(

            UploadDocumentState.ConfirmationFrontUploadResult(
                documentId = value?.documentId
            )
        )
    }
}
