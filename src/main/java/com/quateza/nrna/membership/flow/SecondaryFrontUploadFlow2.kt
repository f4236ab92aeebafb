/*
 * Maps each nullable CompleteDocumentUploadInfo from source to a
 * ConfirmationSecondaryFrontUploadResult that keeps only its documentId, passing results to the
 * collector in order.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.CompleteDocumentUploadInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class SecondaryFrontUploadFlow2 (private val source: Flow<CompleteDocumentUploadInfo?>): Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // A null upload info still yields a result with a null documentId, so the collector sees
        // it instead of having it skipped.
        return source
            .map { uploadInfo -> UploadDocumentState.ConfirmationSecondaryFrontUploadResult(uploadInfo?.documentId) }
            .collect(collector)
    }
}
